/*
 * Runs audio bytes through a chain of processors, where each active stage reads the output buffer
 * of the stage before it. refresh must run before drain: it flushes every stage, keeps only the
 * active ones and caches their output buffers. drain repeats passes until no stage consumes input
 * or holds output, and isDone reports when input is closed and the last stage has ended and been
 * emptied.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class BufferChain {

	public final ByteReader stages;

	public final ArrayList activeStages;

	/**
	 * Parallel to activeStages: entry i holds stage i's current output buffer.
	 */
	public ByteBuffer[] buffers;

	public boolean inputClosed;

	public BufferChain(final ByteReader stages) {
		this.stages = stages;
		this.activeStages = new ArrayList();
		buffers = new ByteBuffer[0];
		this.inputClosed = false;
	}

	public final void refresh() {
		this.activeStages.clear();
		this.inputClosed = false;
		for (int i = 0; i < this.stages.size(); i += 1) {
			AudioProcessor processor = (AudioProcessor) this.stages.get(i);
			processor.flush();
			if (processor.isActive()) {
				this.activeStages.add(processor);
			}
		}
		this.buffers = new ByteBuffer[this.activeStages.size()];
		// With no active stages lastIndex is -1, so this loop does not run.
		for (int i = 0; i <= this.lastIndex(); i += 1) {
			this.buffers[i] = ((AudioProcessor) this.activeStages.get(i)).getOutput();
		}
	}

	public final int lastIndex() {
		return this.buffers.length - 1;
	}

	public final boolean isDone() {
		return this.inputClosed &&
			((AudioProcessor) this.activeStages.get(this.lastIndex())).isEnded() &&
			!this.buffers[this.lastIndex()].hasRemaining();
	}

	public final boolean hasActiveStages() {
		return !this.activeStages.isEmpty();
	}

	public final void drain(final ByteBuffer input) {
		boolean madeProgress = true;

		// Repeats full passes until one pass neither consumes input nor leaves any output behind.
		while (madeProgress) {
			madeProgress = false;
			for (int i = 0; i <= this.lastIndex(); i += 1) {
				// A stage whose output has not yet been read by the next stage gets no new input.
				if (this.buffers[i].hasRemaining()) {
					continue;
				}
				AudioProcessor processor = (AudioProcessor) this.activeStages.get(i);
				if (processor.isEnded()) {
					// An ended stage passes end-of-stream on to the stage after it.
					if (!this.buffers[i].hasRemaining() && i < this.lastIndex()) {
						((AudioProcessor) this.activeStages.get(i + 1)).queueEndOfStream();
					}
				} else {
					ByteBuffer buf;
					// The first stage reads the external input, or EMPTY_BUFFER once that is used
					// up; every other stage reads the output of the stage before it.
					if (i > 0) {
						buf = this.buffers[i - 1];
					} else if (input.hasRemaining()) {
						buf = input;
					} else {
						buf = AudioProcessor.EMPTY_BUFFER;
					}

					long before = buf.remaining();
					processor.queueInput(buf);
					this.buffers[i] = processor.getOutput();
					// Example: 4,096 bytes remaining before and 1,024 after means 3,072 were
					// consumed, so another pass follows.
					madeProgress |= before - buf.remaining() > 0L || this.buffers[i].hasRemaining();
				}
			}
		}
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof BufferChain)) {
			return false;
		}

		ByteReader otherStages = ((BufferChain) other).stages;
		if (this.stages.size() != otherStages.size()) {
			return false;
		}
		for (int i = 0; i < this.stages.size(); i += 1) {
			// Stages are compared by identity, position by position.
			if (this.stages.get(i) != otherStages.get(i)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.stages.hashCode();
	}
}
