package unnamed;

public final class ModelHolder extends ComposeUtils4 implements StateHolder2 {

    /**
     * Public, mutable and not set here, so it is null until assigned.
     */
    public f95 model;
}
