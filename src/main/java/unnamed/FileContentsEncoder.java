/*
 * Encodes a file-contents object as two fields, "filename" and "contents", using the shared
 * INSTANCE and the two field descriptors.
 */
package unnamed;

import java.io.IOException;

public final class FileContentsEncoder implements ObjectEncoder {
    public static final FileContentsEncoder INSTANCE = new FileContentsEncoder();
    public static final FieldDescriptor FILENAME_KEY = FieldDescriptor.of("filename");
    public static final FieldDescriptor CONTENTS_KEY = FieldDescriptor.of("contents");

    @Override  // unnamed.ObjectEncoder
    public final void encode(Object obj, Object context) throws IOException {
        FileContents fileContents = (FileContents) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Both reads cast to FileContentsImpl, so any other FileContents implementation fails with
        // ClassCastException.
        String filename = ((FileContentsImpl)fileContents).filename;
        objectEncoderContext.add(FileContentsEncoder.FILENAME_KEY, filename);
        byte[] contents = ((FileContentsImpl)fileContents).bytes;
        objectEncoderContext.add(CONTENTS_KEY, contents);
    }
}
