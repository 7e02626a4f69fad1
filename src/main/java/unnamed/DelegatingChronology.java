/*
 * Hands chronology arithmetic (between, plus, minus and adjust on SampleBuffer values) to a
 * BaseChronologySpec held in a public field. isSupported is the exception: it returns false
 * without asking the delegate.
 */
package unnamed;

public final class DelegatingChronology implements ChronologySpec
{
    /**
     * Must be set before any method is called, because each operation, isSupported included,
     * dereferences it.
     */
    public BaseChronologySpec delegate;
    
    @Override
    public final boolean isSupported() {
        // Throws a NullPointerException when no delegate is set; otherwise the result is false
        // whatever the delegate is.
        this.delegate.getClass();
        return false;
    }
    
    @Override
    public final long between(final SampleBuffer first, final SampleBuffer sampleBuffer, final SampleBuffer sampleBuffer2) {
        return this.delegate.between(first, sampleBuffer, sampleBuffer2);
    }
    
    @Override
    public final SampleBuffer plus(final long n, final SampleBuffer sampleBuffer, final SampleBuffer sampleBuffer2, final SampleBuffer sampleBuffer3) {
        return this.delegate.plus(n, sampleBuffer, sampleBuffer2, sampleBuffer3);
    }
    
    @Override
    public final SampleBuffer minus(final long n, final SampleBuffer sampleBuffer, final SampleBuffer sampleBuffer2, final SampleBuffer sampleBuffer3) {
        return this.delegate.minus(n, sampleBuffer, sampleBuffer2, sampleBuffer3);
    }
    
    @Override
    public final SampleBuffer adjust(final SampleBuffer first, final SampleBuffer sampleBuffer, final SampleBuffer sampleBuffer2) {
        return this.delegate.adjust(first, sampleBuffer, sampleBuffer2);
    }
}
