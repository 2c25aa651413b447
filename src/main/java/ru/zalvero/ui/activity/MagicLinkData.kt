package ru.zalvero.ui.activity

import android.net.Uri
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.zalvero.saas.SaasServerInfoStorage
import ru.zalvero.util.Util

/**
 * Данные из магической ссылки
 */
@Parcelize
data class MagicLinkData(
    val code: String,
    val verificationToken: String,
    val instance: String?
) : Parcelable {

  companion object {
    private const val QUERY_PARAMETER_CODE = "code"
    private const val QUERY_PARAMETER_VERIFICATION_TOKEN = "verificationToken"
    private const val QUERY_PARAMETER_INSTANCE = "instance"

    /**
     * @return MagicLinkData, готовые к обработке, или null, если нет какого-либо из обязательных параметров
     */
    fun from(data: Uri?): MagicLinkData? {
      val code = data?.getQueryParameter(QUERY_PARAMETER_CODE)
      val verificationToken = data?.getQueryParameter(QUERY_PARAMETER_VERIFICATION_TOKEN)
      val instance = data?.getQueryParameter(QUERY_PARAMETER_INSTANCE)

      // A blank code or token counts as missing; instance may be absent or blank and is kept as
      // is.
      return if (code.isNullOrBlank() || verificationToken.isNullOrBlank()) {
        null
      } else {
        MagicLinkData(code, verificationToken, instance)
      }
    }

    /**
     * Требуется ли проверить, совпадает ли текущий инстанс с тем,
     * для которого пришла магическая ссылка
     */
    fun needToCheckInstanceForMagicLink() = Util.appIs("saas")
  }

  /**
   * Проверяет, что магическая ссылка пришла под подходящий инстанс
   */
  fun instanceIsApt(): Boolean {
    // Outside "saas" every link passes. In "saas" the link is rejected when no current server
    // exists, and a link without an instance matches any server.
    return if (Util.appIs("saas")) {
      SaasServerInfoStorage.getCurrentServer()?.let { currentInstanceToUse ->
        instance == null || currentInstanceToUse.name == instance
      } ?: false
    } else {
      true
    }
  }
}
