/*
 * Shows one shared list layout for several list screens and leaves the data to each subclass.
 * onCreate inflates the views, builds the adapter and wires the refresh and back actions. The
 * subclass then calls setupViews once its view model exists, which starts its observers. The show
 * methods are the targets of those observers: they write rows, the spinner and messages into the
 * shared views.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import coil.Coil;
import coil.ImageLoader;
import kotlin.Unit;

import ru.cynorio.app.R;
import ru.cynorio.app.data.dto.DrugDto;

/**
 * The base of the four list screens (blocked, friends, my lists, ratings): one layout with a
 * toolbar, a filter row and a list of people, companies or places. onCreate builds the views;
 * setupViews shows the filter row and attaches the screen's observers. A screen fills in how it
 * reloads, what it observes, what a tapped row opens and its title.
 */
public abstract class BaseListActivity extends BaseActivity {
    public ListsBinding binding;
    public RatingListAdapter adapter;
    /** The app's shared Coil loader; these screens have no injected fields. */
    public ImageLoader imageLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, and setContentView then attaches its root as
        // the whole screen.
        binding = new ListsBinding(getLayoutInflater().inflate(R.layout.activity_lists, null, false));
        setContentView(binding.root);
        // Coil keeps one loader per application, so every list screen shares its cache.
        imageLoader = Coil.imageLoader(this);
        // getScreenTitle is called during onCreate, so an override must not depend on fields the
        // subclass sets after super.onCreate.
        binding.toolbar.setTitle(getScreenTitle());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // A tapped row arrives as a DrugDto and goes to onDrugSelected.
        adapter = new RatingListAdapter(imageLoader, drug -> {
            onDrugSelected((DrugDto) drug);
            return Unit.INSTANCE;
        }, (byte) 2);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // A pull to refresh calls the subclass's refresh. The spinner stops only when showLoading
        // receives a value other than true.
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
    }

    public final ListsBinding binding() {
        return binding;
    }

    /** Shows the filter row and starts observing; the screen's view model exists from here on. */
    public final void setupViews() {
        // binding is set only in onCreate, so calling this any earlier throws.
        binding.filterRow.setVisibility(View.VISIBLE);
        observeData();
    }

    public abstract void refresh();

    public abstract void observeData();

    /**
     * The default does nothing, so rows on a screen that doesn't override this ignore taps.
     */
    public void onDrugSelected(DrugDto drug) {
    }

    public String getScreenTitle() {
        return "";
    }

    /** Observer kind 0 of every list screen: the rows, or the empty text when there are none. */
    public final void showItems(List items) {
        // The rows are replaced inside the adapter's own list, so the adapter keeps the same list
        // object. This assumes that list is an ArrayList.
        ArrayList rows = (ArrayList) adapter.items;
        rows.clear();
        rows.addAll(items);
        adapter.notifyDataSetChanged();
        // An empty result shows the empty text. One row or more hides it.
        binding.tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The loading observers: the refresher spins while a load runs. */
    public final void showLoading(Object loading) {
        // Null, false and any non-Boolean value all stop the spinner.
        binding.swipeRefresh.setRefreshing(Boolean.TRUE.equals(loading));
    }

    /** The error and result observers: a non-blank text is shown once. */
    public final void showMessage(Object message) {
        // A null value, a value that isn't a String, or a blank text such as "  " shows nothing.
        if (message instanceof String && !StringUtils.isBlank((String) message)) {
            Toast.makeText(this, (String) message, Toast.LENGTH_SHORT).show();
        }
    }
}
