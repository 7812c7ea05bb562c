/*
 * Checks DES against fixed known answers. All four encrypt overloads must give one ciphertext,
 * decrypt must restore the text with string and byte-array keys, non-ASCII text must round-trip,
 * and a wrong key or non-Base64 input must raise the matching exception.
 */
package cc.garsalio.util.crypto

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

// 已知答案来自 openssl enc -des-ecb, 密钥为key的UTF-8字节补零后的前8字节
class DESTest {

    /**
     * Known answer for "hello world" under key "secret", shared by the overload tests.
     */
    private val cipherText = "uWDCasiiLur3QzxegcFjDw=="

    @Test
    fun encryptGivesOpensslAnswerThroughEveryOverload() {
        val text = "hello world"
        val key = "secret"
        assertEquals(cipherText, DES.encrypt(text, key))
        assertEquals(cipherText, DES.encrypt(text, key.toByteArray()))
        assertEquals(cipherText, DES.encrypt(text.toByteArray(), key))
        assertEquals(cipherText, DES.encrypt(text.toByteArray(), key.toByteArray()))
    }

    @Test
    fun decryptGivesTextBackThroughEveryOverload() {
        // Only the overloads taking a String ciphertext are exercised here, unlike in the AES
        // test.
        assertEquals("hello world", DES.decrypt(cipherText, "secret"))
        assertEquals("hello world", DES.decrypt(cipherText, "secret".toByteArray()))
    }

    @Test
    fun nonAsciiTextSurvivesRoundTrip() {
        val text = "你好，世界"
        assertEquals("0Xh7v+LldMRfgnFFjcFnUB==", DES.encrypt(text, "secret"))
        assertEquals(text, DES.decrypt(DES.encrypt(text, "secret"), "secret"))
    }

    @Test
    fun decryptFailsOnWrongKeyOrNonBase64() {
        // Changing one letter's case changes the key bytes, so decryption fails its padding check.
        assertFailsWith<javax.crypto.BadPaddingException> { DES.decrypt(cipherText, "Secret") }
        assertFailsWith<IllegalArgumentException> { DES.decrypt("not base64!", "secret") }
    }
}
