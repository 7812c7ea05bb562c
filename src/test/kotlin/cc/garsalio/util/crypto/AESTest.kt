/*
 * Checks AES against fixed known answers. Every string and byte-array combination of encrypt and
 * decrypt must agree on one ciphertext, a seed longer than 16 bytes is cut down, multi-byte UTF-8
 * text round-trips, and bad input fails with specific exceptions.
 */
package cc.garsalio.util.crypto

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

// 已知答案来自 openssl enc -aes-128-ecb, 密钥为种子的UTF-8字节补零到16字节
class AESTest {

    /**
     * Shared known answer for "hello world" under seed "secret", used by both overload tests.
     */
    private val cipherText = "+mACVel1fgUZIc2Dd+CiFw=="

    @Test
    fun encryptGivesOpensslAnswerThroughEveryOverload() {
        val text = "hello world"
        val seed = "secret"
        assertEquals(cipherText, AES.encrypt(text, seed))
        assertEquals(cipherText, AES.encrypt(text, seed.toByteArray()))
        assertEquals(cipherText, AES.encrypt(text.toByteArray(), seed))
        assertEquals(cipherText, AES.encrypt(text.toByteArray(), seed.toByteArray()))
    }

    @Test
    fun decryptGivesTextBackThroughEveryOverload() {
        val seed = "secret"
        assertEquals("hello world", AES.decrypt(cipherText, seed))
        assertEquals("hello world", AES.decrypt(cipherText, seed.toByteArray()))
        assertEquals("hello world", AES.decrypt(cipherText.toByteArray(), seed))
        assertEquals("hello world", AES.decrypt(cipherText.toByteArray(), seed.toByteArray()))
    }

    @Test
    fun seedLongerThan16BytesActsAsItsFirst16() {
        // Only "0123456789abcdef" forms the key, so the trailing "XYZ" must leave the answer
        // unchanged.
        assertEquals("gWm+1O9JqIdFWcWyANqt5w==", AES.encrypt("hello world", "0123456789abcdefXYZ"))
    }

    @Test
    fun nonAsciiTextSurvivesRoundTrip() {
        val text = "你好，世界"
        assertEquals("3iBno4og2Oa9sLx2x6RAag==", AES.encrypt(text, "secret"))
        assertEquals(text, AES.decrypt(AES.encrypt(text, "secret"), "secret"))
    }

    @Test
    fun decryptFailsOnWrongSeedOrNonBase64() {
        // Seeds that differ only in case give different key bytes, so decryption fails its padding
        // check.
        assertFailsWith<javax.crypto.BadPaddingException> { AES.decrypt(cipherText, "Secret") }
        // The '!' and the space are not Base64 characters, so decoding throws before any
        // decryption.
        assertFailsWith<IllegalArgumentException> { AES.decrypt("not base64!", "secret") }
    }
}
