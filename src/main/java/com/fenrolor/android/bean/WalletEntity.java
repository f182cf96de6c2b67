package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * The user's wallet from /api/tdwallet/getWallet.
 */
public class WalletEntity implements Serializable {
	/**
	 * balance is text and must be parsed before any arithmetic.
	 */
	public String balance;
}
