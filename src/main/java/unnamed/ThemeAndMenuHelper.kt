@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.os.Parcel
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.coroutineContext
import ru.cynorio.app.SplashActivity

/**
 * Shared callback object; [kind] selects the behaviour and [target] holds the object it works on.
 */
open class ThemeAndMenuHelper : wo1, m70, gq0, aw0, n71, pw0, mw0, jw0 {

    /**
     * Picks the behaviour. Kind 12 from the one-argument constructor gets a latch of one, released
     * by e, onSuccess or onFailure.
     */
    val kind: Byte
    var target: Any? = null

    constructor(
        type: Byte,
    ) {
        this.kind = type
        if (type.toInt() == 12) {
            target = CountDownLatch(1)
        }
    }

    /**
     * owner is not stored.
     */
    constructor(
        owner: Any?,
        value: Any?,
        type: Byte,
    ) {
        this.kind = type
        this.target = value
    }

    constructor(
        value: Any?,
        type: Byte,
    ) {
        this.kind = type
        this.target = value
    }

    override fun a(): Int {
        val manager = target as q51
        return manager.o - manager.B()
    }

    override fun accept(client: Any?, taskSource: Any?) {
        when (kind.toInt()) {
            10 -> {
                val request = target as zh1
                val gmsClient = client as ku1
                val completion = taskSource as vh1
                val service = gmsClient.q() as eu1
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.c)
                ot1.c(parcel, request)
                try {
                    // Flag 1 is IBinder.FLAG_ONEWAY, so there is no reply and completion is set
                    // once the call is sent. The parcel is recycled even if transact throws.
                    service.b.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                completion.b(null)
            }
            else -> {
                val request = target as k7
                val gmsClient = client as pu1
                val completion = taskSource as vh1
                val callback = lu1(completion, 0)
                val service = gmsClient.q() as xt1
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.c)
                ot1.a
                parcel.writeStrongBinder(callback)
                ot1.c(parcel, request)
                service.a(1, parcel)
            }
        }
    }

    override suspend fun b(collector: n70) {
        val safeCollector = x91(collector, coroutineContext)
        try {
            (target as am).invoke(safeCollector)
        } finally {
            // Released even when the collector throws.
            safeCollector.releaseIntercepted()
        }
    }

    override fun c(view: View): Int {
        val params = view.getLayoutParams() as r51
        // Top edge less the decoration's top inset and top margin, e.g. 100 - 8 - 4 = 88.
        return (view.getTop() - params.b.top) - params.topMargin
    }

    /**
     * Never handles the item.
     */
    override fun d(menu: iq0, item: MenuItem): Boolean = false

    override fun e() {
        (target as CountDownLatch).countDown()
    }

    override fun f(view: View, type: bs1): bs1 {
        val padding = target as kq1
        val left = padding.a
        val top = padding.b
        val right = padding.c
        val bottom = padding.d
        // Bottom padding adds type.a() to the base bottom.
        val typeMargin = type.a() + bottom
        lp1.a
        // 1 is View.LAYOUT_DIRECTION_RTL; start and end swap onto left and right, e.g. RTL with
        // left 16 and end 24 gives left padding 40.
        val isRtl = view.getLayoutDirection() == 1
        val start = type.b()
        val end = type.c()
        view.setPaddingRelative(left + (if (isRtl) end else start), top, right + (if (isRtl) start else end), typeMargin)
        return type
    }

    override fun g(index: Int): View = (target as q51).u(index)

    override fun h(): Int = (target as q51).E()

    override fun i(view: View): Int {
        val params = view.getLayoutParams() as r51
        // Bottom edge plus the decoration's bottom inset and bottom margin, e.g. 200 + 8 + 4 =
        // 212.
        return view.getBottom() + params.b.bottom + params.bottomMargin
    }

    open fun applyThemeFromAttributes() {
        val typedValue = TypedValue()
        val activity = target as SplashActivity
        val theme = activity.getTheme()
        theme.resolveAttribute(2130904328, typedValue, true)
        if (theme.resolveAttribute(2130904326, typedValue, true)) {
            w11.j(activity, typedValue.resourceId)
        }
        theme.resolveAttribute(2130904063, typedValue, true)
        if (theme.resolveAttribute(2130903967, typedValue, true)) {
            val themeRes = typedValue.resourceId
            // A resourceId of 0 means no resource, so the theme is left unchanged.
            if (themeRes != 0) {
                activity.setTheme(themeRes)
            }
        }
    }

    override fun m(menu: iq0) {
        // Kind 4 works on a Toolbar; every other kind expects target to be mj1.
        if (kind.toInt() == 4) {
            val toolbar = target as Toolbar
            val presenter = toolbar.b.u
            if (presenter == null || !presenter.h()) {
                for (provider in toolbar.H.d as CopyOnWriteArrayList<b90>) {
                    provider.a.t()
                }
            }
            toolbar.P?.m(menu)
            return
        }
        val bridge = target as mj1
        if (bridge.w.a.p()) {
            bridge.x.onPanelClosed(108, menu)
        } else if (bridge.x.onPreparePanel(0, null, menu)) {
            bridge.x.onMenuOpened(108, menu)
        }
    }

    override fun onFailure(exception: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }
}
