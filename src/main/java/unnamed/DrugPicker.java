/*
 * A single-method callback that receives the DrugDto chosen from a list.
 */
package unnamed;

import ru.cynorio.app.data.dto.DrugDto;

/** Told which account was picked from a list (ActionHandler kind 1). */
public interface DrugPicker {
    void selectDrug(DrugDto drug);
}
