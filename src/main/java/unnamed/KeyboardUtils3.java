/*
 * Static helpers that show, hide, toggle and query the soft keyboard through InputMethodManager. A
 * global-layout listener detects the keyboard from the window's visible frame.
 * attachKeyboardListener measures the gap between the visible frame and the content bottom on each
 * layout and reports only changes. attachKeyboardTranslation builds on it to lift a view above the
 * keyboard. The hide and query helpers catch and print exceptions instead of throwing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils3 {

    public interface KeyboardListener {
        void onKeyboardVisibilityChanged(Rect rect, boolean visible);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // The decor root's window token covers the whole window, so the keyboard is hidden
        // whichever view holds focus.
        View rootView = activity.getWindow().getDecorView().getRootView();
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) rootView.getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideKeyboardForView(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isKeyboardActive() {
        boolean active = false;
        try {
            // The application context from AppContextHolder is used, so no view is needed; the
            // result stays false when the manager is missing or the call throws.
            InputMethodManager inputMethodManager = (InputMethodManager) AppContextHolder.getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                active = inputMethodManager.isActive();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return active;
    }

    public static boolean isKeyboardActiveFor(View view) {
        boolean active = false;
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) AppContextHolder.getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                active = inputMethodManager.isActive(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return active;
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // An unfocused view first requests focus, and the call then targets the descendant that
        // actually took it, because the input method is shown for a focused view.
        if (!view.hasFocus()) {
            ViewHelper.requestFocus(view);
            View findFocus = view.findFocus();
            if (findFocus != null) {
                view = findFocus;
            }
        }
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, 1);
        }
    }

    public static void showKeyboardDelayed(final View view, long delayMillis) {
        if (view == null) {
            return;
        }
        // The show runs later on the view's message queue, after delayMillis.
        view.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                KeyboardUtils3.showKeyboard(view);
            }
        }, delayMillis);
    }

    public static void toggleKeyboard(Context context) {
        if (context == null) {
            return;
        }
        ((InputMethodManager) context.getSystemService("input_method")).toggleSoftInput(0, 2);
    }

    /**
     * Returns the registered listener so the caller can remove it later, or null when the view is
     * null or its context yields no Activity.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener attachKeyboardTranslation(final View view) {
        final Activity activity;
        if (view == null || (activity = ContextHelper.getActivity(view.getContext())) == null) {
            return null;
        }
        return attachKeyboardListener(activity, new KeyboardListener() {
            public int[] location = {0, 0};

            @Override // unnamed.KeyboardUtils3.KeyboardListener
            public void onKeyboardVisibilityChanged(Rect rect, boolean visible) {
                if (visible) {
                    view.getLocationOnScreen(this.location);
                    // The view shifts so its bottom meets the keyboard top. With the keyboard top
                    // at 1200 and the view at screen y 1000 with height 400, the bottom is 1400,
                    // so the translation drops by 200. The measured location already includes the
                    // current translation, which is why the difference is added to it.
                    view.setTranslationY(view.getTranslationY() + (rect.top - (this.location[1] + view.getHeight())));
                    return;
                }
                // On hide, the view slides back to zero translation over 300 ms after a 100 ms
                // delay.
                view.animate().translationY(0.0f).setDuration(300L).setStartDelay(100L).start();
            }
        });
    }

    /**
     * Returns null without registering when either argument is null.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener attachKeyboardListener(final Activity activity, final KeyboardListener keyboardListener) {
        if (activity == null || keyboardListener == null) {
            return null;
        }
        final View decorView = activity.getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // keyboardVisible and lastHeight hold the last reported state; contentRect is measured
            // once and reused.
            public boolean keyboardVisible;
            public int lastHeight;
            public Rect visibleFrame = new Rect();
            public Rect keyboardRect = new Rect();
            public Rect contentRect = new Rect();

            @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
            public void onGlobalLayout() {
                View content = decorView.findViewById(android.R.id.content);
                if (content == null) {
                    return;
                }
                // The walk climbs from content's parent until the next parent is the decor view or
                // not a View, giving the decor's top child. While its bounds are still empty, the
                // measurement repeats on later layouts.
                if (this.contentRect.isEmpty()) {
                    ViewParent parent = content.getParent();
                    while (parent.getParent() != decorView && (parent.getParent() instanceof View)) {
                        parent = parent.getParent();
                    }
                    this.contentRect.set(((View) parent).getLeft(), ((View) parent).getTop(), ((View) parent).getRight(), ((View) parent).getBottom());
                }
                decorView.getWindowVisibleDisplayFrame(this.visibleFrame);
                // The keyboard area spans the visible frame's width, from the frame's bottom down
                // to the content bottom.
                this.keyboardRect.set(this.visibleFrame.left, this.visibleFrame.bottom, this.visibleFrame.right, this.contentRect.bottom);
                // The gap must exceed a quarter of the content height: with content 2000 tall the
                // threshold is 500, so an 800 gap counts only if the input method also reports
                // active.
                boolean visible = this.keyboardRect.height() > this.contentRect.height() >> 2 && KeyboardUtils3.isKeyboardActive();
                // Layout passes fire often, so the listener is called only when visibility or the
                // gap height changes.
                if (visible == this.keyboardVisible && this.keyboardRect.height() == this.lastHeight) {
                    return;
                }
                this.keyboardVisible = visible;
                this.lastHeight = this.keyboardRect.height();
                keyboardListener.onKeyboardVisibilityChanged(this.keyboardRect, visible);
            }
        };
        ViewHelper.addOnGlobalLayoutListener(decorView, onGlobalLayoutListener);
        return onGlobalLayoutListener;
    }
}
