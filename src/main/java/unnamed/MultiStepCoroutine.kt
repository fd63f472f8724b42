/*
 * Runs one of ten short coroutine bodies, chosen by kind, against the view model or activity held
 * in argument. Each body works in two passes. On the first invokeSuspend call it sets resumed and
 * starts one suspending call, with this instance as the continuation. If that call suspends,
 * invokeSuspend returns COROUTINE_SUSPENDED, and the call's result later re-enters invokeSuspend,
 * where resumed makes it skip the start. Most bodies then publish an ApiResult to LiveData fields;
 * kind 4 submits, kind 6 builds the chat list and the else body reloads a page. invoke always goes
 * through create, so each launch runs on a fresh instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import ru.cynorio.app.data.dto.CommonDataDto
import ru.cynorio.app.data.dto.DrugDto
import ru.cynorio.app.data.dto.UniversalCardDto
import ru.cynorio.app.ui.chat.MessagesActivity

/**
 * Coroutine body shared by several screens; [kind] selects which body runs on [argument].
 * It is internal because K2 will not let a public class extend the internal SuspendLambda; Java
 * callers see it as public. Each suspending call is started with this block as its completion
 * (startCoroutineUninterceptedOrReturn), which is what the compiled state machine did.
 */
internal class MultiStepCoroutine(
    val argument: Any?,
    completionCont: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, completionCont), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * False on the first pass. True means value already holds the call's result, either because
     * the call returned without suspending in the same pass or because the result resumed this
     * instance.
     */
    var resumed = false

    /**
     * A fresh instance per launch starts with resumed false. argument must have the type that kind
     * expects or the cast throws; any kind other than 0 to 8 runs the RatingsViewModel body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // create ignores value (the scope), so the copy depends only on argument and kind.
        val next = completion as Continuation<Any?>
        // Each numbered branch passes its own kind on to the copy, so the copy runs the same body.
        // The else branch always stores 9; an unknown kind such as 12 becomes 9 in the copy.
        return when (kind.toInt()) {
            0 -> MultiStepCoroutine(argument as BlockedViewModel, next, 0)
            1 -> MultiStepCoroutine(argument as GenericCardViewModel, next, 1)
            2 -> MultiStepCoroutine(argument as CommonDataViewModel, next, 2)
            3 -> MultiStepCoroutine(argument as FriendsViewModel, next, 3)
            4 -> MultiStepCoroutine(argument as KontaktyViewModel, next, 4)
            5 -> MultiStepCoroutine(argument as LicenseViewModel, next, 5)
            6 -> MultiStepCoroutine(argument as MessagesActivity, next, 6)
            7 -> MultiStepCoroutine(argument as MyListsViewModel, next, 7)
            8 -> MultiStepCoroutine(argument as PrivacyViewModel, next, 8)
            else -> MultiStepCoroutine(argument as RatingsViewModel, next, 9)
        }
    }

    /**
     * The first pass gets success(Unit), so getOrThrow below returns Unit instead of throwing.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as MultiStepCoroutine).invokeSuspend(kotlin.Result.success(Unit))

    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // A failed resumption rethrows here before any branch runs, so none of the loading flags
        // below are reset on an exception.
        var value: Any? = result.getOrThrow()
        return when (kind.toInt()) {
            0 -> {
                val vm = argument as BlockedViewModel
                // Skipped on the second pass, so loadBlockedUsers starts once per instance.
                if (!resumed) {
                    resumed = true
                    value = (suspend { vm.repository.loadBlockedUsers(vm.filterUserId) }).startCoroutineUninterceptedOrReturn(this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                // Success fills data and Failure fills error; a reply that is neither sets
                // nothing. Both loading flags are cleared in every case.
                val reply = value as ApiResult<List<DrugDto>>
                if (reply is ApiResult.Success) {
                    vm.data.setValue(reply.value)
                } else if (reply is ApiResult.Failure) {
                    vm.error.setValue(reply.value)
                }
                vm.loading.setValue(false)
                vm.loadingMore.setValue(false)
                Unit
            }
            1 -> {
                val vm = argument as GenericCardViewModel
                val error = vm.error
                val loading = vm.busy
                // Unlike kind 0, busy is raised and error is cleared inside the coroutine, on the
                // first pass only, before the card request starts.
                if (!resumed) {
                    loading.setValue(true)
                    error.setValue(null)
                    resumed = true
                    value = (suspend { vm.repository.loadCard(vm.cardType, vm.cardId) }).startCoroutineUninterceptedOrReturn(this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                val reply = value as ApiResult<UniversalCardDto>
                if (reply is ApiResult.Success) {
                    vm.card.setValue(reply.value)
                } else if (reply is ApiResult.Failure) {
                    error.setValue(reply.value)
                }
                // busy is lowered on either outcome, pairing with the raise on the first pass.
                loading.setValue(false)
                Unit
            }
            2 -> {
                val vm = argument as CommonDataViewModel
                // Loading is raised and error cleared only on the first pass; a result that
                // arrives later goes straight to the reply handling.
                if (!resumed) {
                    resumed = true
                    vm.mutableLoading.setValue(true)
                    vm.mutableError.setValue(null)
                    value = (suspend { vm.repository.fetch() }).startCoroutineUninterceptedOrReturn(this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                val reply = value as ApiResult<CommonDataDto>
                if (reply is ApiResult.Success) {
                    vm.mutableItems.setValue(reply.value)
                } else if (reply is ApiResult.Failure) {
                    vm.mutableError.setValue(reply.value)
                }
                vm.mutableLoading.setValue(false)
                Unit
            }
            3 -> {
                val vm = argument as FriendsViewModel
                if (!resumed) {
                    resumed = true
                    // Same two-pass shape as kind 0, with userId and onlineOnly as the request
                    // inputs.
                    value = (suspend { vm.repository.loadFriends(vm.userId, vm.onlineOnly) }).startCoroutineUninterceptedOrReturn(this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                val reply = value as ApiResult<List<DrugDto>>
                if (reply is ApiResult.Success) {
                    vm.data.setValue(reply.value)
                } else if (reply is ApiResult.Failure) {
                    vm.error.setValue(reply.value)
                }
                vm.loading.setValue(false)
                vm.loadingMore.setValue(false)
                Unit
            }
            4 -> {
                val vm = argument as KontaktyViewModel
                if (!resumed) {
                    resumed = true
                    // first() takes only the session value current at that moment and then stops
                    // collecting, so later session changes do not run submit again.
                    value = (suspend { vm.store.sessionFlow.first() }).startCoroutineUninterceptedOrReturn(this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                // The token is stored on the view model before submit is called, so submit runs
                // with this session's token.
                vm.token = (value as UserSession).token
                vm.submit()
                Unit
            }
            5 -> {
                val vm = argument as LicenseViewModel
                if (!resumed) {
                    resumed = true
                    value = (suspend { vm.repository.getLicense() }).startCoroutineUninterceptedOrReturn(this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                val reply = value as ApiResult<String>
                if (reply is ApiResult.Success) {
                    // Each exact "<br />" becomes a newline; for example "a<br />b" becomes a, a
                    // newline, then b. Other spellings such as "<br>" are left in the text.
                    vm._message.setValue((reply.value as String).replace("<br />", "\n"))
                } else if (reply is ApiResult.Failure) {
                    vm._error.setValue(reply.value)
                }
                vm._loading.setValue(false)
                Unit
            }
            6 -> {
                val activity = argument as MessagesActivity
                if (!resumed) {
                    resumed = true
                    val prefs = activity.prefs
                    // prefs is read into a local first, so the lambda captures prefs rather than
                    // the activity.
                    value = (suspend { prefs.sessionFlow.first() }).startCoroutineUninterceptedOrReturn(this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                // The adapter needs the session's akk id, against which each chat's poslAk marks
                // the last message as own, so list setup waits until the session value is here.
                val session = value as UserSession
                val loader = activity.imageLoader
                val mine = session.akkId
                val onOpen = ActivityCallback(activity, 6)
                activity.adapter = MessagesAdapter(loader, mine, onOpen)
                // The layout manager is set before the adapter is attached, and the scroll and
                // refresh listeners are added after, so they act on a fully set-up list.
                activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
                activity.binding.recyclerView.setAdapter(activity.adapter)
                activity.binding.recyclerView.addOnScrollListener(ScrollListener(activity, 4))
                activity.binding.swipeRefresh.setOnRefreshListener(RefreshListener(activity, 14))
                // The activity is the lifecycle owner for each observer, so LiveData delivers to
                // them only while the activity is active and drops them when it is destroyed.
                activity.viewModel.list.observe(activity, LiveDataObserver(activity, 0))
                activity.viewModel.refreshing.observe(activity, LiveDataObserver(activity, 1))
                activity.viewModel.loadingMore.observe(activity, LiveDataObserver(activity, 2))
                activity.viewModel.result.observe(activity, LiveDataObserver(activity, 3))
                // Loading starts last, once the adapter and all four observers are in place to
                // receive what it posts.
                activity.viewModel.refresh(0)
                Unit
            }
            7 -> {
                val vm = argument as MyListsViewModel
                if (!resumed) {
                    resumed = true
                    // Same shape as kind 0, with userId and filter passed to loadUserLists.
                    value = (suspend { vm.repository.loadUserLists(vm.userId, vm.filter) }).startCoroutineUninterceptedOrReturn(this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                val reply = value as ApiResult<List<DrugDto>>
                if (reply is ApiResult.Success) {
                    vm.data.setValue(reply.value)
                } else if (reply is ApiResult.Failure) {
                    vm.error.setValue(reply.value)
                }
                vm.loading.setValue(false)
                vm.loadingMore.setValue(false)
                Unit
            }
            8 -> {
                val vm = argument as PrivacyViewModel
                // Only the loading flag is raised before the request. itemsState and errorState
                // keep their earlier values until the reply replaces one of them.
                val loading = vm._loading
                if (!resumed) {
                    loading.setValue(true)
                    resumed = true
                    value = (suspend { vm.profileRepository.loadPrivacy(vm.userId) }).startCoroutineUninterceptedOrReturn(this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                // On Success the whole string-to-int map replaces itemsState.
                val reply = value as ApiResult<Map<String, Int>>
                if (reply is ApiResult.Success) {
                    vm.itemsState.setValue(reply.value)
                } else if (reply is ApiResult.Failure) {
                    vm.errorState.setValue(reply.value)
                }
                loading.setValue(false)
                Unit
            }
            else -> {
                val vm = argument as RatingsViewModel
                if (!resumed) {
                    resumed = true
                    // Suspends through the context's delay implementation before reloading: the
                    // search box's 600 ms pause, as RatingsViewModel.loadPage waits.
                    val outcome = (suspend { delay(600) }).startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // The first page (0) is reloaded after the pause. If the job is cancelled during
                // delay, the resumption carries a failure that getOrThrow rethrows, so loadPage is
                // not reached.
                vm.loadPage(0)
                Unit
            }
        }
    }
}
