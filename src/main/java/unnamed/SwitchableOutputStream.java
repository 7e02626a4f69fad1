/*
 * OutputStream whose behavior depends on kind. Kind 0 writes to a Buffer2. Kind 1 writes to a
 * BufferHolder's buffer and emits after each write while the holder is open. Any other kind writes
 * to a FileOutputStream. close acts only for kind 1, and flush does nothing for kind 0. The
 * no-argument constructor sets kind 2 and leaves target null, so target must be assigned before
 * any write.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SwitchableOutputStream extends OutputStream {

	public final int kind;

	public Object target;

	/**
	 * The writes cast target by kind, so the object passed must also be a Buffer2 for kind 0 or a
	 * BufferHolder for kind 1, or a ClassCastException follows.
	 */
	public SwitchableOutputStream(BufferedTarget buffer, int kind) {
		this.kind = kind;
		this.target = buffer;
	}

	private final void reset() {
	}

	private final void prepare() {
	}

	private final void dispose() {
	}

	@Override
	public final void close() {
		switch (this.kind) {
			case 1:
				((BufferHolder) this.target).close();
				break;
		}
	}

	@Override
	public final void flush() throws IOException {
		switch (this.kind) {
			case 0:
				break;

			case 1:
				BufferHolder holder = (BufferHolder) this.target;
				// A closed holder is not flushed.
				if (!holder.closed) {
					holder.flush();
				}
				break;
			
			default:
				((FileOutputStream) this.target).flush();
				break;
		}
	}

	@Override
	public String toString() {
		// Kinds 0 and 1 describe the stream by its target; other kinds use the default Object
		// form.
		switch (this.kind) {
			case 0:
				return this.target + ".outputStream()";
			case 1:
				return this.target + ".outputStream()";
		}
		return super.toString();
	}

	@Override
	public final void write(final byte[] data, final int offset, final int limit) throws IOException {
		int kind = this.kind;
		switch (kind) {
			case 0:
				((Buffer2) this.target).write(data, offset, limit);
				break;
			
			case 1:
				BufferHolder holder = (BufferHolder) this.target;
				// Writing to a closed holder logs "closed" and drops the bytes instead of
				// throwing.
				if (!holder.closed) {
					holder.buffer.write(data, offset, limit);
					// Emitting after each write passes buffered bytes on right away.
					holder.emitBuffered();
				} else {
					Log2.error("closed");
				}
				break;
			
			default:
				((FileOutputStream) this.target).write(data, offset, limit);
				break;
		}
	}

	@Override
	public final void write(final int i) throws IOException {
		switch (this.kind) {
			case 0:
				((Buffer2) this.target).writeByte(i);
				break;
			
			case 1:
				BufferHolder holder = (BufferHolder) this.target;
				if (!holder.closed) {
					// Only the low 8 bits are kept; for example, 0x1FF is written as 0xFF.
					holder.buffer.writeByte((byte) i);
					holder.emitBuffered();
				} else {
					Log2.error("closed");
				}
				break;
			
			default:
				((FileOutputStream) this.target).write(i);
				break;
		}
	}

	public SwitchableOutputStream() {
		super();
		this.kind = 2;
	}

	@Override
	public void write(final byte[] data) throws IOException {
		// Other kinds go through OutputStream.write(byte[]), which calls write(data, 0,
		// data.length) and so reaches the kind switch above.
		switch (this.kind) {
			case 2:
				((FileOutputStream) this.target).write(data);
				break;
			
			default:
				super.write(data);
				break;
		}
	}
}
