package unnamed;

import java.util.List;

public final class ResumeState extends Continuation2 {
    public int label;
    public Object result;
    public int count;
    public List modules;
    public int index;
    public Object[] frame;
    public final ModuleIndexRepository repository;

    public ResumeState(ModuleIndexRepository repository, Continuation2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks a resumption. fetchFromSources is re-entered with this state and continues
        // from label using the saved fields.
        this.label |= 0x80_00_00_00;
        return repository.fetchFromSources(null, this);
    }
}
