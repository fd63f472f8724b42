package unnamed;

import ru.cynorio.app.ui.create.CreateDrugActivity;

/** CreateDrugActivity's view model, through ViewModelThunk's kinds. */
public final class DrugActivityValueSupplier extends ViewModelThunk {
    public DrugActivityValueSupplier(CreateDrugActivity activity, byte kind) {
        super(activity, kind);
    }
}
