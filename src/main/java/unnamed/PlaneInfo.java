package unnamed;

import java.nio.ByteBuffer;

/** One plane of an image: its pixels and their layout. */
public interface PlaneInfo {
    /**
     * The pixel bytes, laid out by the two strides below.
     */
    ByteBuffer buffer();

    int rowStride();

    int pixelStride();
}
