/*
 * Decoder output buffer that holds one YUV frame and its optional supplemental data, and returns
 * itself to its owner on release. configureYuv sizes or reuses one direct buffer and cuts it into
 * Y, U and V planes with matching strides. populate sets the timestamp and flags and copies any
 * supplemental bytes into a buffer that is reused across frames.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class YuvFrameBuffer extends DecoderOutputBuffer {

    /**
     * Returns whether both sizes are non-negative and their product fits in an int.
     */
    public static boolean isValidSize(int dimension0, int dimension1) {
        // A zero second size always passes. Example: 1920 and 540 pass because 1920 is below
        // Integer.MAX_VALUE / 540, which is 3,976,821.
        return dimension0 >= 0
                && dimension1 >= 0
                && (dimension1 <= 0 || dimension0 < Integer.MAX_VALUE / dimension1);
    }
    public static final int STATE_IDLE = 0;

    public static final int STATE_PENDING = 1;

    public static final int STATE_READY = 2;

    public static final int STATE_RELEASED = 3;

    /**
     * Owner that receives this buffer on release, so buffers are reused rather than dropped.
     */
    public final DecoderOutputBuffer.Owner<YuvFrameBuffer> recycler;
    @Nullable public ByteBuffer data;
    @Nullable public Format format;
    @Nullable public ByteBuffer supplementalData;
    @Nullable  public ByteBuffer[] planes;
    @Nullable public int[] strides;
    public int width;
    public int height;
    public int colorSpace;
    public int index;
    public int flags;

    public YuvFrameBuffer(DecoderOutputBuffer.Owner<YuvFrameBuffer> recycler) {
        this.recycler = recycler;
    }

    @Override
    public void release() {
        recycler.releaseOutputBuffer(this);
    }

    /**
     * Initializes the buffer.
     *
     * @param timeUs  The presentation timestamp for the buffer.
     * @param flags   Flags that the buffer should be populated with.
     * @param dataIn  Supplemental data to copy, or null.
     */
    public void populate(long timeUs, int flags, @Nullable ByteBuffer dataIn) {
        this.timeUs = timeUs;
        this.flags = flags;
        // Missing or empty input clears any earlier supplemental data and leaves the flag unset.
        if (dataIn == null || !dataIn.hasRemaining()) {
            supplementalData = null;
            return;
        }
        addFlag(268435456);
        int supplementalDataSize = dataIn.limit();
        // The existing buffer is reused when its capacity is large enough; otherwise a new heap
        // buffer of the needed size is allocated.
        if (supplementalData == null || supplementalData.capacity() < supplementalDataSize) {
            supplementalData = ByteBuffer.allocate(supplementalDataSize);
        } else {
            ((Buffer) supplementalData).clear();
        }
        // put copies dataIn from its position to its limit, and flip makes the copy readable from
        // zero. Resetting dataIn's position lets the caller read it again.
        supplementalData.put(dataIn);
        ((Buffer) supplementalData).flip();
        ((Buffer) dataIn).position(0);
    }

    /**
     * Sets the frame width and height, each in pixels.
     * @param width decoded frame width
     * @param height decoded frame height
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean configureYuv(int width, int height, int yStride, int uvStride, int colorSpace) {
        this.width = width;
        this.height = height;
        this.colorSpace = colorSpace;
        // Chroma planes have half the rows, rounded up; a height of 1081 gives 541. The long cast
        // keeps height + 1 from overflowing.
        int uvHeight = (int) (((long) height + 1) / 2);  // Round up.
        // Rejects stride and row products that would overflow an int before any sizes are
        // computed.
        if (!isValidSize(yStride, height)
                || !isValidSize(uvStride, uvHeight)) {
            return false;
        }
        // Example: yStride 1920, height 1080 and uvStride 960 give yLength 2,073,600, uvLength
        // 518,400 and a total of 3,110,400 bytes.
        int yLength = yStride * height;
        int uvLength = uvStride * uvHeight;
        int minimumYuvSize = yLength + (uvLength * 2);
        // The first check keeps uvLength * 2 within int range, and the second catches a sum that
        // wrapped negative.
        if (!isValidSize(uvLength, 2) || minimumYuvSize < yLength) {
            return false;
        }
        // A large enough buffer is reused, with position and limit reset so the slices below cover
        // exactly the frame's bytes.
        if (data == null || data.capacity() < minimumYuvSize) {
            data = ByteBuffer.allocateDirect(minimumYuvSize);
        } else {
            ((Buffer) data).position(0);
            ((Buffer) data).limit(minimumYuvSize);
        }
        if (planes == null) {
            planes = new ByteBuffer[3];
        }
        // The three planes are slices that share data's memory and lie back to back: Y, then U,
        // then V. Each one's limit is set to its own length.
        planes[0] = data.slice();
        ((Buffer) planes[0]).limit(yLength);
        ((Buffer) data).position(yLength);
        planes[1] = data.slice();
        ((Buffer) planes[1]).limit(uvLength);
        ((Buffer) data).position(yLength + uvLength);
        planes[2] = data.slice();
        ((Buffer) planes[2]).limit(uvLength);
        if (strides == null) {
            strides = new int[3];
        }
        // Y uses its own stride; both chroma planes share uvStride.
        strides[0] = yStride;
        strides[1] = uvStride;
        strides[2] = uvStride;
        return true;
    }
}
