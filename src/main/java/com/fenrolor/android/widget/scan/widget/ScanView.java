/*
 * Scan screen container that inflates view_scan, links its FinderView to its RayView, and forwards
 * clicks to one listener as type codes: 0 for gallery, 1 for torch, 2 for qrcode, and 3 for back.
 * When no listener is set, clicks are ignored. calculateCameraRect maps the ray's screen area,
 * plus a 5% margin on each side, into camera preview coordinates. startRay and stopRay pass
 * through to the ray's animation.
 */
package com.fenrolor.android.widget.scan.widget;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenrolor.android.R;

public class ScanView extends RelativeLayout {
    public OnControlListener controlListener;
    public ImageView lightIcon;
    public RayView rayView;

    public interface OnControlListener {
        void onControlClick(View view, int type);
    }

    public ScanView(Context context) {
        super(context);
        initView(context);
    }

    public ScanView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public ScanView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }

    /**
     * Static accessor that the anonymous gallery listener uses to reach the current listener.
     */
    public static OnControlListener getControlListener(ScanView scanView) {
        return scanView.controlListener;
    }


    private void onTorchClick(View view) {
        if (this.controlListener != null) {
            this.controlListener.onControlClick(view, 1);
        }
    }


    private void onBackClick(View view) {
        if (this.controlListener != null) {
            this.controlListener.onControlClick(view, 3);
        }
    }


    private void onQrcodeClick(View view) {
        if (this.controlListener != null) {
            this.controlListener.onControlClick(view, 2);
        }
    }

    // Maps the ray view's screen bounds into preview coordinates (axes swapped)
    public Rect calculateCameraRect(Camera camera, int width, int height) {
        // The result is null when the camera is null, when it reports no preview size, or when
        // getParameters throws.
        Rect rect = null;
        if (camera == null) {
            return null;
        }
        int[] location = new int[2];
        this.rayView.getLocationOnScreen(location);
        Rect rayRect = new Rect(location[0], location[1], location[0] + this.rayView.getWidth(), location[1] + this.rayView.getHeight());
        Camera.Size previewSize;
        try {
            Camera.Parameters parameters = camera.getParameters();
            previewSize = parameters.getPreviewSize();
            if (previewSize == null) {
                return null;
            }
        } catch (Exception e) {
            return rect;
        }
        // The preview height is matched to the given width and the preview width to the given
        // height, and x and y also swap in the rectangle below; with a 1920 by 1080 preview, width
        // 1080 and height 1920, both scales are 1.
        double scaleX = (double) previewSize.height / width;
        double scaleY = (double) previewSize.width / height;
        // A 5% margin on each side; for an 800 pixel ray this is 40.
        int marginX = (int) (this.rayView.getWidth() * 0.05d);
        int marginY = (int) (this.rayView.getHeight() * 0.05d);
        // The screen top and bottom become the left and right, and the screen left and right
        // become the top and bottom; a ray at left 140, top 460, 800 by 800, with scale 1 maps to
        // 420, 100, 1300, 980.
        Rect scaledRect = new Rect((int) ((rayRect.top - marginY) * scaleY), (int) ((rayRect.left - marginX) * scaleX), (int) ((rayRect.bottom + marginY) * scaleY), (int) ((rayRect.right + marginX) * scaleX));
        // Negative left and top are set to 0, while the third and fourth values take the scaled
        // width and height capped at the preview size, so the example becomes 420, 100, 880, 880.
        Rect clampedRect = new Rect(scaledRect.left < 0 ? 0 : scaledRect.left, scaledRect.top < 0 ? 0 : scaledRect.top, scaledRect.width() > previewSize.width ? previewSize.width : scaledRect.width(), scaledRect.height() > previewSize.height ? previewSize.height : scaledRect.height());
        // Integer division rounds every value down to a multiple of 4, so 881 becomes 880.
        Rect alignedRect = new Rect((clampedRect.left / 4) * 4, (clampedRect.top / 4) * 4, (clampedRect.right / 4) * 4, (clampedRect.bottom / 4) * 4);
        int max = Math.max(alignedRect.right, alignedRect.bottom);
        // Half the difference between right and bottom, rounded down to a multiple of 4; for 880
        // and 800 that is 40.
        int offset = (Math.abs(alignedRect.right - alignedRect.bottom) / 8) * 4;
        // Both right and bottom become the larger value, and the offset is taken from top when
        // right is larger, otherwise from left; equal values give an offset of 0 on left.
        rect = alignedRect.right > alignedRect.bottom ? new Rect(alignedRect.left, alignedRect.top - offset, max, max) : new Rect(alignedRect.left - offset, alignedRect.top, max, max);
        return rect;
    }

    public final void initView(Context context) {
        // Inflating with attach true adds the layout's children to this view, so the findViewById
        // calls below must come after it.
        LayoutInflater.from(context).inflate(R.layout.view_scan, this, true);
        FinderView finderView = (FinderView) findViewById(R.id.finder_view);
        this.rayView = (RayView) findViewById(R.id.ray_view);
        // The link must exist before layout so that RayView.onLayout can pass the frame to the
        // finder.
        this.rayView.setFinderView(finderView);
        ((LinearLayout) findViewById(R.id.gallery)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ScanView.getControlListener(ScanView.this) != null) {
                    ScanView.getControlListener(ScanView.this).onControlClick(view, 0);
                }
            }
        });
        this.lightIcon = (ImageView) findViewById(R.id.iv_light);
        ((LinearLayout) findViewById(R.id.torch)).setOnClickListener(view -> onTorchClick(view));
        ((ImageView) findViewById(R.id.back)).setOnClickListener(view -> onBackClick(view));
        ((LinearLayout) findViewById(R.id.ll_qrcode)).setOnClickListener(view -> onQrcodeClick(view));
    }

    public float getCropWidth() {
        // The factor 1.1 is the ray width plus the 5% margin on each side used in
        // calculateCameraRect.
        return 1.1f * this.rayView.getWidth();
    }

    public void setLightStatus(boolean selected) {
        this.lightIcon.setSelected(selected);
    }

    public void setOnControlListener(OnControlListener onControlListener) {
        this.controlListener = onControlListener;
    }

    public void startRay() {
        this.rayView.startScan();
    }

    public void stopRay() {
        this.rayView.stopScan();
    }
}
