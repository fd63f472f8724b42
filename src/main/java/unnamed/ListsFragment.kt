/*
 * Shows a pull-to-refresh list of rated entries and opens the matching card screen when one is
 * tapped. The view model's submit runs on each view creation and on each refresh pull, and its
 * items, busy and message live data drive the adapter, the spinner and short toasts, all bound to
 * the view lifecycle. Taps go through openCard, which picks an activity from the entry's typeAkk
 * or, for an unrecognised type, infers one from the filled fields and calls itself again with it.
 * The binding exists only between onCreateView and onDestroyView, and the starfield animation runs
 * only while the fragment is resumed.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import coil.ImageLoader

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

import javax.inject.Inject

import ru.cynorio.app.data.dto.DrugDto
import ru.cynorio.app.ui.profile.DrugCardActivity
import ru.cynorio.app.ui.profile.GenericCardActivity
import ru.cynorio.app.ui.profile.KompanyCardActivity
import ru.cynorio.app.ui.profile.MestoCardActivity

@AndroidEntryPoint
class ListsFragment : Fragment(), GeneratedComponentManagerHolder {

    /**
     * Nullable so it can be dropped in onDestroyView; binding throws if read outside the view's
     * lifetime.
     */
    private var _binding: ChoiceBinding? = null
    private val binding get() = _binding!!

    /**
     * viewModels() takes its factory from defaultViewModelProviderFactory, which is overridden at
     * the end of the class.
     */
    private val viewModel: SubmitViewModel by viewModels()

    /**
     * Assigned in onAttach, which runs before onViewCreated builds the adapter with it.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var adapter: RatingListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ChoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is built for each view, and its click callback routes every tapped entry
        // through openCard.
        adapter = RatingListAdapter(
            imageLoader
        ) { dto ->
            openCard(dto)
        }

        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        binding.list.setHasFixedSize(false)

        // Each pull calls submit again; the busy observer below clears the spinner when loading
        // ends.
        binding.swipe.setOnRefreshListener {
            viewModel.submit()
        }

        // Observers use viewLifecycleOwner, so they are removed with the view and do not pile up
        // when the view is recreated.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }

        viewModel.busy.observe(viewLifecycleOwner) { loading ->
            binding.swipe.isRefreshing = loading
        }

        viewModel.message.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }

        // The first load runs on every view creation, not only on the first one.
        viewModel.submit()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the animation that onPause stopped by clearing its flag.
        _binding?.starfield?.startAnimation()
    }

    private fun openCard(dto: DrugDto) {
        // Entries without an id are ignored without any message.
        if (dto.id.isBlank()) {
            return
        }

        Log.d(
            "ListsFragment",
            "openCard id='${dto.id}' type='${dto.typeAkk}' name='${dto.fio}'"
        )

        // Matching is case-sensitive: only "Drug" is capitalised, so a typeAkk of "drug" goes to
        // the inference branch.
        when (dto.typeAkk) {
            "people" -> {
                startActivity(
                        Intent(requireContext(), GenericCardActivity::class.java).apply {
                        // People cards share the generic screen, which receives the fixed type
                        // "DRUG" and the id as kartId.
                        putExtra("type", "DRUG")
                        putExtra("kartId", dto.id)
                    }
                )
            }

            "kompany" -> {
                startActivity(
                    KompanyCardActivity.kompanyIntent(
                        requireContext(),
                        dto.id
                    )
                )
            }

            "Drug" -> {
                startActivity(
                    DrugCardActivity.drugIntent(
                        requireContext(),
                        dto.id
                    )
                )
            }

            "mesto" -> {
                startActivity(
                    MestoCardActivity.mestoIntent(
                        requireContext(),
                        dto.id
                    )
                )
            }

            else -> {
                // Unknown account type: guess it from the filled fields and the avatar path
                val cardType = when {
                    // Order matters: the company checks come first, so an entry with both naimen
                    // and familiya is opened as "kompany".
                    dto.naimen.isNotBlank() || dto.sfera.isNotBlank() ||
                        dto.avatar.equals(
                            "FotoKompany",
                            ignoreCase = true
                        ) -> {
                        "kompany"
                    }

                    dto.avatar.equals(
                        "FotoMest",
                        ignoreCase = true
                    ) -> {
                        "mesto"
                    }

                    // For example, avatar "fotodruzey" matches here because case is ignored,
                    // giving "people".
                    dto.avatar.equals(
                        "FotoDruzey",
                        ignoreCase = true
                    ) || dto.familiya.isNotBlank() -> {
                        "people"
                    }

                    // A city alone counts only after the avatar and surname checks, so an entry
                    // with familiya and gorod becomes "people".
                    dto.gorod.isNotBlank() -> {
                        "mesto"
                    }

                    else -> {
                        ""
                    }
                }

                // Every inferred type has its own branch above, so this second call opens a screen
                // and goes no deeper.
                if (cardType.isNotBlank()) {
                    openCard(dto.copy(typeAkk = cardType))
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Не удалось определить тип аккаунта",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onPause() {
        // The flag is cleared before super.onPause. onResume starts the animation again.
        _binding?.starfield?.animating = false
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; any later binding access throws.
        _binding = null
    }

    // Hilt's generated part of an @AndroidEntryPoint fragment, written by hand because the Hilt
    // compiler does not run here: the fragment's component comes from its activity's, its context
    // and inflater carry that component to the views, its view models get Hilt's factory, and
    // imageLoader is set from the application's singletons when the fragment is first attached.
    private var componentContext: ContextWrapper? = null
    /**
     * Read once from the context at first attach and decides what getContext returns after the
     * fragment is detached.
     */
    private var disableGetContextFix = false
    /**
     * Keeps imageLoader from being assigned again when the same fragment instance is attached a
     * second time.
     */
    private var injected = false
    /**
     * Lazy, so the component manager is only created the first time it is asked for.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (componentContext == null) {
            // The wrapper is built once and reused on later attaches, so getContext keeps
            // returning the same object.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
        if (!injected) {
            injected = true
            imageLoader = (generatedComponent() as FragmentComponentImpl).singletonComponent.imageLoader.get() as ImageLoader
        }
    }

    /**
     * Once detached, the host context is null and this returns null, unless the fix is disabled,
     * in which case the stored wrapper is still returned.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get a context wrapped with this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Hilt's factory wraps the fragment's own default factory instead of replacing it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
