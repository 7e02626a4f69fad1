/*
 * Reads the bytes of an Android content or file URI through ContentResolver, as a media data
 * source. open finds the start position inside the asset's file descriptor and works out how many
 * bytes remain. read copies bytes and counts them down, and close releases the stream and the
 * descriptor. bytesRemaining holds -1 while the length is unknown. The base class's transfer
 * callbacks fire at initialization, at start, on each read and at end. open must come before read,
 * and close reports the end of a transfer only after a successful open.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Objects;

public final class ContentUriDataSource extends TransferSource {
    public ContentResolver contentResolver;
    public Uri uri;
    public AssetFileDescriptor assetFileDescriptor;
    public FileInputStream fileInputStream;
    public long bytesRemaining;
    public boolean opened;

    public ContentUriDataSource(boolean isNetwork) {
        super(isNetwork);
    }

    @Override
    public final long open(SourceRequest dataSpec) throws ContentDataSource$ContentDataSourceException {
        long requestedLength;
        long remaining;
        try {
            Uri requestUri = dataSpec.uri;
            requestedLength = dataSpec.length;
            long position = dataSpec.position;
            Uri normalizedUri = requestUri.normalizeScheme();
            this.uri = normalizedUri;
            onTransferInitializing();
            AssetFileDescriptor descriptor;
            // Content URIs get a typed descriptor of any MIME type, with an extra asking the
            // provider for the original media format; other schemes open the descriptor read-only.
            if (Objects.equals(normalizedUri.getScheme(), "content")) {
                Bundle extras = new Bundle();
                extras.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
                descriptor = this.contentResolver.openTypedAssetFileDescriptor(normalizedUri, "*/*", extras);
            } else {
                descriptor = this.contentResolver.openAssetFileDescriptor(normalizedUri, "r");
            }
            this.assetFileDescriptor = descriptor;
            if (descriptor == null) {
                throw new IOException("Could not open file descriptor for: " + normalizedUri);
            }
            long length = descriptor.getLength();
            FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor());
            this.fileInputStream = fileInputStream;
            // A length of -1 means the descriptor does not report its size; only a known length
            // can reject a position past it here.
            if (length != -1 && position > length) {
                throw new ContentDataSource$ContentDataSourceException(null, 2008);
            }
            long startOffset = descriptor.getStartOffset();
            // The stream starts at the file start, not the asset start, so startOffset is skipped
            // as well and then subtracted. For example, with startOffset 100 and position 50,
            // skip(150) returning 150 gives 50 and passes, while a short file returning 120 gives
            // 20 and fails.
            long skipped = fileInputStream.skip(startOffset + position) - startOffset;
            if (skipped != position) {
                throw new ContentDataSource$ContentDataSourceException(null, 2008);
            }
            if (length == -1) {
                // Without a descriptor length, the channel size minus the current channel position
                // gives the rest; a size of 0 is treated as unknown.
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                if (size == 0) {
                    this.bytesRemaining = -1L;
                    remaining = -1L;
                } else {
                    remaining = size - channel.position();
                    this.bytesRemaining = remaining;
                    if (remaining < 0) {
                        throw new ContentDataSource$ContentDataSourceException(null, 2008);
                    }
                }
            } else {
                remaining = length - skipped;
                this.bytesRemaining = remaining;
                if (remaining < 0) {
                    throw new ContentDataSource$ContentDataSourceException(null, 2008);
                }
            }
        } catch (ContentDataSource$ContentDataSourceException e) {
            throw e;
        } catch (IOException e2) {
            // FileNotFoundException gets its own code; every other I/O failure shares a general
            // one.
            throw new ContentDataSource$ContentDataSourceException(e2, e2 instanceof FileNotFoundException ? 2005 : 2000);
        }
        // A requested length caps the remaining count: length 1000 with 50 skipped leaves 950, and
        // a request of 200 cuts that to 200. An unknown remaining count takes the requested length
        // as it is.
        if (requestedLength != -1) {
            this.bytesRemaining = remaining == -1 ? requestedLength : Math.min(remaining, requestedLength);
        }
        this.opened = true;
        onTransferStarted(dataSpec);
        // The requested length is returned unchanged, even when it is larger than what the file
        // holds.
        if (requestedLength != -1) {
            return requestedLength;
        }
        return this.bytesRemaining;
    }

    @Override
    public final void close() throws ContentDataSource$ContentDataSourceException {
        this.uri = null;
        try {
            FileInputStream fileInputStream = this.fileInputStream;
            if (fileInputStream != null) {
                fileInputStream.close();
            }
        } catch (IOException e) {
            throw new ContentDataSource$ContentDataSourceException(e, 2000);
        } finally {
            this.fileInputStream = null;
            try {
                AssetFileDescriptor assetFileDescriptor = this.assetFileDescriptor;
                if (assetFileDescriptor != null) {
                    assetFileDescriptor.close();
                }
            } catch (IOException e2) {
                throw new ContentDataSource$ContentDataSourceException(e2, 2000);
            } finally {
                this.assetFileDescriptor = null;
                // opened makes onTransferEnded fire once per successful open, however often close
                // is called.
                if (this.opened) {
                    this.opened = false;
                    onTransferEnded();
                }
            }
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws ContentDataSource$ContentDataSourceException {
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        // Zero remaining signals end of input; -1 means unknown, and reading goes on until the
        // stream itself ends.
        if (remaining == 0) {
            return -1;
        }
        int read;
        try {
            int toRead;
            if (remaining != -1) {
                // The cast cannot overflow, because the minimum is never larger than the int
                // length.
                toRead = (int) Math.min(remaining, length);
            } else {
                toRead = length;
            }
            read = this.fileInputStream.read(buffer, offset, toRead);
        } catch (IOException e) {
            throw new ContentDataSource$ContentDataSourceException(e, 2000);
        }
        if (read != -1) {
            long current = this.bytesRemaining;
            if (current != -1) {
                this.bytesRemaining = current - read;
            }
            onBytesTransferred(read);
            return read;
        }
        return -1;
    }
}
