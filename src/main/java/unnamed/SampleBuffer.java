/*
 * Abstract float buffer: indexed get and set, size, clear, and a copy that is itself a
 * SampleBuffer. Note that setSample takes the value before the index.
 */
package unnamed;

public abstract class SampleBuffer {
    public abstract void clear();

    public abstract SampleBuffer copy();

    public abstract float getSample(int i);

    public abstract void setSample(float f, int i);

    public abstract int size();
}
