package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.MenuItem;
import android.widget.PopupMenu;

import ru.cynorio.app.data.dto.OtzivDto;
import ru.cynorio.app.data.dto.UserCardDto;
import ru.cynorio.app.ui.profile.UserCardActivity;

public final class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {
    public final byte kind;
    public final Object owner;
    public final Object payload;

    public MenuItemClickHandler(Object owner, Object payload, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (kind) {
            case 0:
                if (menuItem.getItemId() != 1) {
                    if (menuItem.getItemId() != 2) {
                        return false;
                    }
                    ReviewAdapter adapter = (ReviewAdapter) owner;
                    Function1 onPhotoClick = adapter.onPhotoClick;
                    onPhotoClick.invoke((OtzivDto) payload);
                    return true;
                }
                ReviewAdapter adapter2 = (ReviewAdapter) owner;
                Function1 onAvatarClick = adapter2.onAvatarClick;
                onAvatarClick.invoke((OtzivDto) payload);
                return true;

            default:
                UserCardActivity userCardActivity = (UserCardActivity) owner;
                UserCardDto userCardDto = (UserCardDto) payload;
                int code = UserCardActivity.STABILITY;
                if (menuItem.getItemId() != 1) {
                    if (menuItem.getItemId() != 2) {
                        return false;
                    }
                    if (userCardDto != null && userCardDto.isBlocked()) {
                        SearchViewModel2 viewModel = userCardActivity.getViewModel();
                        String str = userCardActivity.userId;
                        str.getClass();
                        CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel), null, new DrugStatusUpdater(viewModel, str, null, (byte) 4), 3);
                    } else {
                        SearchViewModel2 viewModel2 = userCardActivity.getViewModel();
                        String str2 = userCardActivity.userId;
                        str2.getClass();
                        CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel2), null, new DrugStatusUpdater(viewModel2, str2, null, (byte) 1), 3);
                    }
                    return true;
                }
                SearchViewModel2 viewModel3 = userCardActivity.getViewModel();
                String str3 = userCardActivity.userId;
                str3.getClass();
                CoroutineLauncher.launch(CoroutineLauncher.viewModelScope(viewModel3), null, new DrugStatusUpdater(viewModel3, str3, null, (byte) 2), 3);
                return true;
        }
    }
}
