@file:JvmName("QrCodeFragmentKt")

package com.pelvivio.link.my.account.view.membership.single

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

import java.util.EnumMap

/**
 * transform String into QR Code
 *
 * @param qrCodeSize the bitmap's width and height in pixels
 * @return the QR code bitmap, or null if it could not be created
 */
fun String.generateQRCodeBitmap(qrCodeSize: Int): Bitmap? {
    val bitMatrix: BitMatrix
    try {
        val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        // Quiet zone of 2 modules around the code.
        hints[EncodeHintType.MARGIN] = 2
        bitMatrix = QRCodeWriter().encode(this, BarcodeFormat.QR_CODE, qrCodeSize, qrCodeSize, hints)

        val bmWidth = bitMatrix.width
        val bmHeight = bitMatrix.height
        // RGB_565 has no alpha and uses half the memory of ARGB_8888, enough for black and white.
        val bmp = Bitmap.createBitmap(bmWidth, bmHeight, Bitmap.Config.RGB_565)
        for (x in 0 until bmWidth) {
            for (y in 0 until bmHeight) {
                bmp.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        // The matrix can be larger than requested when the content needs more modules, so the
        // result is always scaled to qrCodeSize square.
        return Bitmap.createScaledBitmap(bmp, qrCodeSize, qrCodeSize, true)
    } catch (error: Exception) {
        // Empty content, content too long for a QR code or an invalid size all end here.
        return null
    }
}
