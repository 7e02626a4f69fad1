/*
 * Sink with two modes selected by type. In type 0, written bytes are compressed by the Deflater
 * held in delegate, and the output goes into the buffer of the BufferHolder in upstream. Any other
 * type forwards writes and flushes to the sink of the GzipSinkHolder in delegate until closed, and
 * its timeout is the ForwardingTimeout in upstream. In type 0, write and flush both drain the
 * deflater through deflate, and close finishes the stream before ending the deflater and closing
 * upstream.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements Sink {
	public final int type;
	public boolean closed;
	public Object upstream;
	public Object delegate;
	public DeflaterSink(final int type) {
		this.type = type;
	}
	@Override
	public final void write(final Buffer2 buffer2, long n) {
		switch(this.type) {
		default: {
			if(!this.closed) {
				ResourceUtils.checkOffsetAndCount(buffer2.size, 0L, n);
				((BufferHolder)((GzipSinkHolder)this.delegate).streams.sink).write(buffer2, n);
			} else {
				CoroutineErrors.throwIllegalState("closed");
			}
			return;
		}
		case 0: {
			final Deflater deflater = (Deflater)this.delegate;
			BleFormatter.checkOffsetAndCount(buffer2.size, 0L, n);
			while(n > 0L) {
				final Segment head = buffer2.head;
				// Each pass takes at most the readable bytes of the head segment; for n 10000 and
				// a head holding 8192, the first pass takes 8192 and the next takes 1808 from the
				// following segment.
				final int toDeflate = (int)Math.min(n, head.limit - head.pos);
				deflater.setInput(head.data, head.pos, toDeflate);
				this.deflate(false);
				final long size = buffer2.size;
				final long consumed = toDeflate;
				buffer2.size = size - consumed;
				head.pos += toDeflate;
				// A fully consumed head segment is unlinked and returned to the pool.
				if(head.pos == head.limit) {
					buffer2.head = head.pop();
					SegmentPool.recycle(head);
				}
				n -= consumed;
			}
			// Clears the input so the deflater keeps no reference to segment arrays that may have
			// been recycled.
			deflater.setInput(NodeVisitor.EMPTY_BYTE_ARRAY, 0, 0);
			return;
		}
		}
	}
	@Override
	public final Timeout timeout() {
		switch(this.type) {
		default: {
			return (ForwardingTimeout)this.upstream;
		}
		case 0: {
			return ((BufferHolder)this.upstream).sink.timeout();
		}
		}
	}
	@Override
	public final void flush() {
		switch(this.type) {
		default: {
			if(this.closed) {
				return;
			}
			((BufferHolder)((GzipSinkHolder)this.delegate).streams.sink).flush();
			return;
		}
		case 0: {
			// A sync flush pushes pending compressed data into the buffer before upstream is
			// flushed.
			this.deflate(true);
			((BufferHolder)this.upstream).flush();
			return;
		}
		}
	}
	@Override
	public final String toString() {
		switch(this.type) {
		default: {
			return super.toString();
		}
		case 0: {
			return "DeflaterSink(" + (BufferHolder)this.upstream + ")";
		}
		}
	}
	@Override
	public final void close() {
		try {
			switch(this.type) {
			default: {
				final GzipSinkHolder holder = (GzipSinkHolder)this.delegate;
				if(this.closed) {
					return;
				}
				this.closed = true;
				final ForwardingTimeout forwardingTimeout = (ForwardingTimeout)this.upstream;
				final Timeout delegate = forwardingTimeout.delegate;
				// Swaps in Timeout.NONE so the old timeout no longer applies through this wrapper,
				// then clears that old timeout's deadline and duration.
				forwardingTimeout.delegate = Timeout.NONE;
				delegate.clearDeadline();
				delegate.clearTimeout();
				holder.state = 3;
				return;
			}
			case 0: {
				final Deflater deflater = (Deflater)this.delegate;
				if(!this.closed) {
					// Keeps only the first throwable from finish and deflate, end, and the
					// upstream close. closed is set even on failure, so a second close does
					// nothing.
					Throwable t;
					try {
						deflater.finish();
						deflate(false);
						t = null;
					}
					catch(Throwable t2) {
						t = t2;
					}
					try {
						deflater.end();
					}catch(final Throwable t3) {
						if(t == null) {
							t = t3;
						}
					}
					try {
						((BufferHolder)this.upstream).close();
					}
					catch(Throwable t4) {
						if(t == null) {
							t = t4;
						}
					}
					closed = true;
					if(t != null) {
						throw t;
					}
				}
				return;
			}
			}
		} catch(final Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	public void deflate(final boolean syncFlush) {
		try {
			final Deflater deflater = (Deflater)delegate;
			final BufferHolder holder = (BufferHolder)upstream;
			final Buffer2 buffer = holder.buffer;
			while(true) {
				final Segment segment = buffer.writableSegment(1);
				final byte[] data = segment.data;
				final int limit = segment.limit;
				int deflated;
				try {
					if(syncFlush) {
						// Flush mode 2 is Deflater.SYNC_FLUSH; 8192 minus limit is the room left
						// in the segment.
						deflated = deflater.deflate(data, limit, 8192 - limit, 2);
					} else {
						deflated = deflater.deflate(data, limit, 8192 - limit);
					}
				}
				catch(final NullPointerException ex) {
					// Calling deflate after end throws NullPointerException, which is reported as
					// an IOException instead.
					throw new IOException("Deflater already closed", ex);
				}
				// While output appears, the segment and buffer grow, full segments are emitted,
				// and the loop continues; zero output without needing input also loops.
				if(deflated > 0) {
					segment.limit += deflated;
					buffer.size += deflated;
					holder.emitCompleteSegments();
					continue;
				}
				if(deflater.needsInput()) {
					// A segment that received no bytes is unlinked and recycled so no empty
					// segment stays in the buffer.
					if(segment.pos == segment.limit) {
						buffer.head = segment.pop();
						SegmentPool.recycle(segment);
					}
					return;
				}
			}
		} catch(final Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T)thrown;
	}
}
