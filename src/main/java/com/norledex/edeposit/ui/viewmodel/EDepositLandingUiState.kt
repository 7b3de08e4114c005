package com.norledex.edeposit.ui.viewmodel

/**
 * The deposit form: whether a call is running, the pictures of both sides of the cheque (null until
 * taken) and the "deposit to" information of the e-deposit content (null until read).
 */
data class EDepositLandingUiState(
    val loading: Boolean = false,
    val frontChequeBaseBytes: ByteArray? = null,
    val backChequeBaseBytes: ByteArray? = null,
    val depositToInfo: String? = null
) {
    override fun equals(other: Any?): Boolean =
        other is EDepositLandingUiState &&
            loading == other.loading &&
            depositToInfo == other.depositToInfo &&
            frontChequeBaseBytes.contentEqualsNullable(other.frontChequeBaseBytes) &&
            backChequeBaseBytes.contentEqualsNullable(other.backChequeBaseBytes)

    override fun hashCode(): Int {
        var result = loading.hashCode()
        result = 31 * result + (frontChequeBaseBytes?.contentHashCode() ?: 0)
        result = 31 * result + (backChequeBaseBytes?.contentHashCode() ?: 0)
        result = 31 * result + (depositToInfo?.hashCode() ?: 0)
        return result
    }

    private fun ByteArray?.contentEqualsNullable(other: ByteArray?): Boolean =
        if (this == null) other == null else other != null && contentEquals(other)
}
