package unnamed;

import ru.cynorio.app.data.dto.DrugDto;

/** The main screen's top list: a tapped account row hands its DrugDto to this callback. */
public interface TopAccountHost {
    void invoke(DrugDto drug);
}
