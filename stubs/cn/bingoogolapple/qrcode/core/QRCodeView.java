// Stand-in for BGAQRCode's core.QRCodeView: scan view whose decoder reports to a Delegate; no camera here, so results come from decoded pictures.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    protected ScanBoxView mScanBoxView;
    protected Delegate mDelegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(View.GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Turns a picture into the text of the code in it, or null when it holds none. */
    protected abstract String processBitmapData(Bitmap bitmap);

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /** The device has no camera to open here. */
    public void startCamera() {
    }

    public void stopCamera() {
    }

    /**
     * Starts no camera and no decoding here, unlike BGAQRCode, where this opens the camera and
     * decodes preview frames.
     */
    public void startSpot() {
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setVisibility(View.VISIBLE);
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Decodes the picture at picturePath off the main thread and reports the text (null if none). */
    public void decodeQRCode(final String picturePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                final String result = bitmap == null ? null : processBitmapData(bitmap);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (mDelegate != null) mDelegate.onScanQRCodeSuccess(result);
                    }
                });
            }
        }).start();
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
