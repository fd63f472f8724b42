/*
 * Only forwards a CreateDrugActivity and a kind to ViewModelThunk; all behaviour is inherited.
 */
package unnamed;

import ru.cynorio.app.ui.create.CreateDrugActivity;

/** CreateDrugActivity's view model, through ViewModelThunk's kinds. */
public final class CreateDrugViewModelProducer extends ViewModelThunk {
    public CreateDrugViewModelProducer(CreateDrugActivity activity, byte kind) {
        super(activity, kind);
    }
}
