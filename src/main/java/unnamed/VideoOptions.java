/*
 * Value holder for an optional video file type, codec and frame rate, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoOptions {

    public final CupertinoFileType fileType;
    public final CupertinoCodec codec;
    public final Long fps;

    public VideoOptions(
            CupertinoFileType fileType,
            CupertinoCodec codec,
            Long fps
    ) {
        this.fileType = fileType;
        this.codec = codec;
        this.fps = fps;
    }

    /**
     * Builds [fileType raw, codec raw, fps], with null for each unset field. For example, with no
     * codec set it gives [type raw, null, fps].
     */
    public final List toList() {
    CupertinoFileType type = this.fileType;
        Integer n = type != null ? Integer.valueOf(type.getRaw()) : null;
    CupertinoCodec videoCodec = this.codec;
    return CollectionsUtil.listOf(n, videoCodec != null ? Integer.valueOf(videoCodec.getRaw()) : null, this.fps);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VideoOptions)) return false;
        VideoOptions other = (VideoOptions) obj;
        // fileType and codec are compared by reference; fps is compared with null-safe equals.
        if (fileType != other.fileType) return false;
        if (codec != other.codec) return false;
        if (!Intrinsics.areEqual(fps, other.fps)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (h(fileType)*31 + h(codec))*31 + h(fps), where a null field counts as 0; with
        // all fields null the result is 0.
        int result = (fileType == null ? 0 : fileType.hashCode()) * 31;
        result = (result + (codec == null ? 0 : codec.hashCode())) * 31;
        result = (result + (fps == null ? 0 : fps.hashCode()));
        return result;
    }

    @Override
    public final String toString() {
        // The printed label is "CupertinoVideoOptions", not the class name.
        return "CupertinoVideoOptions(fileType=" + fileType + ", codec=" + codec + ", fps=" + fps + ")";
    }
}
