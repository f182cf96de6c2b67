/*
 * Breaks a bitmap into a grid of colored circles centered on a point and plays them as a
 * half-second burst. The constructor samples the grid once. On each frame, the update listener
 * invalidates the badge view so it redraws, and drawParticles paints every circle at the current
 * fraction. The view is held weakly, so a collected or hidden view cancels the run, and the end of
 * the run resets the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.Random;

import q.rorbin.badgeview.QBadgeView;

public class BadgeBurstAnimator extends ValueAnimator {
    public WeakReference<QBadgeView> badgeRef;
    public Particle[][] particles;

    public BadgeBurstAnimator(Bitmap bitmap, PointF point, QBadgeView badgeView) {
        this.badgeRef = new WeakReference<>(badgeView);
        setFloatValues(0.0f, 1.0f);
        setDuration(500L);
        this.particles = createParticles(bitmap, point);
        addUpdateListener(new AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                QBadgeView qBadgeView = BadgeBurstAnimator.this.badgeRef.get();
                // Cancelling also ends the animator, so the end listener below still resets the
                // badge.
                if (qBadgeView == null || !qBadgeView.isShown()) {
                    BadgeBurstAnimator.this.cancel();
                } else {
                    qBadgeView.invalidate();
                }
            }
        });
        addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                QBadgeView qBadgeView = BadgeBurstAnimator.this.badgeRef.get();
                if (qBadgeView != null) {
                    qBadgeView.reset();
                }
            }
        });
    }

    /**
     * Each cell's side is a sixth of the shorter bitmap side. For a 60x30 bitmap the cell is 5,
     * which gives 6 rows by 12 columns, or 72 particles. Each particle takes the color of its
     * cell's top-left pixel. It starts at that pixel's place in a copy of the bitmap centered on
     * point.
     */
    public final Particle[][] createParticles(Bitmap bitmap, PointF point) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float min = Math.min(width, height);
        float cellSize = min / 6.0f;
        float left = point.x - (bitmap.getWidth() / 2.0f);
        float top = point.y - (bitmap.getHeight() / 2.0f);
        Particle[][] grid = (Particle[][]) Array.newInstance(Particle.class, (int) (height / cellSize), (int) (width / cellSize));
        for (int row = 0; row < grid.length; row++) {
            for (int column = 0; column < grid[row].length; column++) {
                Particle particle = new Particle();
                float offsetX = column * cellSize;
                float offsetY = row * cellSize;
                particle.color = bitmap.getPixel((int) offsetX, (int) offsetY);
                particle.x = left + offsetX;
                particle.y = top + offsetY;
                particle.size = cellSize;
                // Speed is the larger bitmap side; it bounds the random jitter in Particle.draw.
                particle.speed = Math.max(width, height);
                grid[row][column] = particle;
            }
        }
        // The bitmap is recycled here, so the caller must not read or draw it after building the
        // animator.
        bitmap.recycle();
        return grid;
    }

    /**
     * Every particle is drawn with the same animated fraction, which is read by parsing the
     * animated value's text form; rows are walked first, then columns.
     */
    public void drawParticles(Canvas canvas) {
        int i = 0;
        while (true) {
            Particle[][] rows = this.particles;
            if (i < rows.length) {
                int j = 0;
                while (true) {
                    Particle[] row = this.particles[i];
                    if (j < row.length) {
                        row[j].draw(Float.parseFloat(getAnimatedValue().toString()), canvas);
                        j++;
                    } else {
                        break;
                    }
                }
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Each particle owns its own Paint and Random. Its x and y change on every draw, so jitter
     * accumulates over the run instead of being measured from the start point.
     */
    public class Particle {
        public int color;
        public Paint paint;
        public Random random;
        public int speed;
        public float size;
        public float x;
        public float y;

        public Particle() {
            Paint paint = new Paint();
            this.paint = paint;
            paint.setAntiAlias(true);
            this.paint.setStyle(Paint.Style.FILL);
            this.random = new Random();
        }

        public void draw(float fraction, Canvas canvas) {
            this.paint.setColor(this.color);
            // Each axis moves by a random int below speed, times 0.1, times a factor in [-0.5,
            // 0.5). With speed 60 that is just under 3 px either way per frame.
            this.x += this.random.nextInt(this.speed) * 0.1f * (this.random.nextFloat() - 0.5f);
            this.y += this.random.nextInt(this.speed) * 0.1f * (this.random.nextFloat() - 0.5f);
            // The radius shrinks linearly from size at fraction 0 to zero at fraction 1; with size
            // 5 and fraction 0.4 it is 3.
            canvas.drawCircle(this.x, this.y, this.size - (fraction * this.size), this.paint);
        }
    }
}
