/*
 * Holds, in final fields set once by the constructor, a Glide ResourceTranscoder together with the
 * source data class and the transcoded result class it is paired with.
 */
package app.transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TranscoderEntry {

    public final ResourceTranscoder<?, ?> transcoder;

    public final Class<?> transcodedClass;

    public final Class<?> dataClass;

    public TranscoderEntry(Class dataClass, Class transcodedClass, ResourceTranscoder<?, ?> transcoder) {
        this.dataClass = dataClass;
        this.transcodedClass = transcodedClass;
        this.transcoder = transcoder;
    }
}
