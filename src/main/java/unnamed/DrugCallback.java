/*
 * A single-method callback that receives the DrugDto of the tapped row.
 */
package unnamed;

import ru.cynorio.app.data.dto.DrugDto;

/** Told which account row was tapped; ClickDispatcher's row branch calls it. */
public interface DrugCallback {
    void invoke(DrugDto dto);
}
