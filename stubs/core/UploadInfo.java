// Stand-in for the chat vendor SDK's upload description (the SDK's obfuscated core package is not
// served anywhere): the file a visitor uploads to the live chat.
package core;

import org.jetbrains.annotations.Nullable;

public class UploadInfo {

    /** Size of the file in bytes. */
    public int size;

    /** The file's content, or null before it has been read. */
    @Nullable
    public byte[] data;

    /** Where the file is uploaded to, once the chat server has given one. */
    @Nullable
    public String url;

    /** The upload parameters the chat server returned with the upload url. */
    @Nullable
    public Object params;

    public UploadInfo() {
    }
}
