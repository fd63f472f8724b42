/*
 * Uploads a file picked by Uri as a multipart request and reports the server's reply as an
 * ApiResult. uploadFile copies the Uri into a local file, can compress that file, chooses a MIME
 * type, turns each extra field into a plain-text part, and sends everything to the given target
 * through ApiService.upload.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.cynorio.app.data.remote.ApiService

class FileUploadRepository(
    private val api: ApiService,
    private val context: Context
) {

    suspend fun uploadFile(
        uri: Uri,
        target: String,
        fields: Map<String, String>,
        maxSizeBytes: Long = 1_500_000L,
        compress: Boolean = true
    ): ApiResult<String> {
        return try {
            // This return leaves uploadFile itself, not just the try, so an unreadable Uri gives a
            // Failure with no cause.
            val file = uriToFile(context, uri)
                ?: return Failure("Не удалось прочитать файл", null)

            // compresses the file in place
            if (compress) {
                // This runs before the request body is built, so the upload and the logged length
                // use the compressed file. The default limit is 1,500,000 bytes.
                FileCompressor.compress(file, maxSizeBytes)
            }

            // The fallback is image/jpeg only when compress is true; otherwise it is
            // application/octet-stream.
            val mime = context.contentResolver.getType(uri)
                ?: if (compress) "image/jpeg" else "application/octet-stream"

            val part = MultipartBody.Part.createFormData(
                name = "file",
                filename = file.name,
                body = file.asRequestBody(mime.toMediaTypeOrNull())
            )

            // The map keys become the part names and each value is sent as text/plain.
            val parts = fields.mapValues { (_, v) ->
                v.toRequestBody("text/plain".toMediaTypeOrNull())
            }

            Log.d(
                "UploadRepo",
                "→ target=$target, fields=$fields, file=${file.name} (${file.length()} B)"
            )

            val raw = api.upload(target, parts, part)

            Log.d("UploadRepo", "← raw=$raw")
            // A blank reply still counts as success and is reported as "ok".
            if (raw.isBlank()) Success("ok") else Success(raw)

        } catch (e: Exception) {
            // Every exception, including one from the network call, becomes a Failure that keeps
            // the exception.
            Log.e("UploadRepo", "upload error: ${e.message}", e)
            Failure(e.message ?: "Ошибка загрузки файла", e)
        }
    }
}
