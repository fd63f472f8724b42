package unnamed;

public final class LoadKompanyCodeContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final KompanyRepository owner;

    public LoadKompanyCodeContinuation(KompanyRepository owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label = label | Integer.MIN_VALUE;
        return owner.loadKompanyCode(this);
    }
}
