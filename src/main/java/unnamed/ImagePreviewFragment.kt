package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ru.cynorio.app.R
import kotlin.math.max

class ImagePreviewFragment : DialogFragment() {

    // ————— UI ————— //
    lateinit var imgPreview: ImageView
    lateinit var btnRotateLeft: TextView
    lateinit var btnRotateRight: TextView
    lateinit var btnCancel: TextView
    lateinit var btnConfirm: TextView

    // ————— State ————— //
    @JvmField
    var bitmap: Bitmap? = null
    @JvmField
    var rotationDegrees = 0f            // текущий угол

    // ————— Fragment lifecycle ————— //
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_imagepreview, container, false)

        imgPreview     = root.requireViewById<ImageView>(R.id.image_view_preview)
        btnRotateLeft  = root.requireViewById<TextView>(R.id.rotate_left_button)
        btnRotateRight = root.requireViewById<TextView>(R.id.rotate_right_button)
        btnCancel      = root.requireViewById<TextView>(R.id.cancel_button)
        btnConfirm     = root.requireViewById<TextView>(R.id.confirm_button)

        // ——— Загружаем bitmap ——— //
        val uriStr = arguments?.getString("arg_uri")
        val uri = Uri.parse(uriStr ?: "")
        bitmap = loadBitmap(uri)
        if (bitmap == null) {            // что-то пошло не так
            dismiss()
            return root
        }
        imgPreview.setImageBitmap(bitmap)

        // ——— Listeners ——— //
        btnRotateLeft.setOnClickListener(ImageRotateClickListener(this, 0))
        btnRotateRight.setOnClickListener(ImageRotateClickListener(this, 1))
        btnCancel.setOnClickListener(ImageRotateClickListener(this, 2))
        btnConfirm.setOnClickListener(ImageRotateClickListener(this, 3))

        return root
    }

    // ————— Диалог на весь экран ————— //
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawableResource(android.R.color.black)
        }
    }

    // ————— Вспомогательные ————— //
    // Показывает исходный bitmap, повёрнутый на текущий угол
    fun rotateBitmap() {
        val src = bitmap ?: return
        val rotated = if (rotationDegrees != 0f) {
            val matrix = Matrix().apply { postRotate(rotationDegrees) }
            try {
                Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
            } catch (e: Exception) {
                Log.e("ImageRotator", "rotate error", e)
                src
            }
        } else src
        imgPreview.setImageBitmap(rotated)
    }

    private fun loadBitmap(uri: Uri): Bitmap? {
        val context = requireContext()
        return try {
            // читаем размеры
            val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, opts) }

            // вычисляем Sample Size
            var sample = 1
            while (max(opts.outWidth, opts.outHeight) / sample > 1920) sample *= 2

            // фактическое декодирование
            val real = BitmapFactory.Options().apply { inSampleSize = sample }
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, real) }
        } catch (e: Exception) {
            Log.e("ImageRotator", "loadBitmap error", e); null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bitmap?.recycle()
        bitmap = null
    }
}
