package unnamed;

import ru.cynorio.app.ui.create.CreateDrugActivity;

public final class DrugActivityValueSupplier implements ThunkSupplier {
    public final byte kind;
    public final CreateDrugActivity activity;

    public DrugActivityValueSupplier(CreateDrugActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.provideBinding();
            case 1:
                return activity.provideViewModel();
            default:
                return activity.provideAdapter();
        }
    }
}
