/*
 * Data binding variable ids; viewModel is 7, the number each activity here returns from
 * bindViewModelId.
 */
package com.fenrolor.android;

public class BR {
  public static final int _all = 0;

  public static final int activeModel = 1;

  public static final int baseViewModel = 2;

  public static final int evidence = 3;

  public static final int infoState = 4;

  public static final int item = 5;

  public static final int modifyState = 6;

  public static final int viewModel = 7;
}
