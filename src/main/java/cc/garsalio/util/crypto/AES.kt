package cc.garsalio.util.crypto

import cc.garsalio.util.digest.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * AES加密算法工具类
 *
 * 标识 || 直接转换字节数组为字符串 ===> 结果都经过base64加密
 */
object AES {

    /**
     * Keys are always 16 bytes (AES-128). copyOf(16) zero-pads a short seed and drops bytes past
     * 16. Strings become UTF-8 bytes, so six three-byte characters give 18 bytes and the last
     * character is cut off.
     */
    private const val ALGORITHM: String = "AES"
    /**
     * A bare algorithm name leaves mode and padding to the provider's defaults; encrypt and
     * decrypt both use this value, so it must stay the same for both.
     */
    private const val TRANSFORMATION: String = "AES"

    /**
     * 使用种子seed加密对应字节数组
     *
     * @param input 需要加密的字节数组
     * @param seed 加密规则字节数组 , 长度不够时补, 超长时截取最初128bit(16字节)
     *
     * @return 使用base64加密过后的密文
     */
    @JvmStatic
    fun encrypt(input: ByteArray, seed: ByteArray): String =
            Base64.encode(toEncrypt(getRawKey(seed.copyOf(16)), input))

    /**
     * 使用种子seed加密对应字符串
     *
     * @param input 需要加密的字符串
     * @param seed 加密规则字节数组 , 长度不够时补, 超长时截取最初128bit(16字节)
     *
     * @return 使用base64加密过后的密文
     */
    @JvmStatic
    fun encrypt(input: String, seed: ByteArray): String =
            Base64.encode(toEncrypt(getRawKey(seed.copyOf(16)), input.toByteArray()))

    /**
     * 使用种子seed加密对应字节数组
     *
     * @param input 需要加密的字节数组
     * @param seed 加密规则字符串 , 长度不够时补, 超长时截取最初128bit(16字节)
     *
     * @return 使用base64加密过后的密文
     */
    @JvmStatic
    fun encrypt(input: ByteArray, seed: String): String =
            Base64.encode(toEncrypt(getRawKey(seed.toByteArray().copyOf(16)), input))

    /**
     * 加密字符串进行 AES 加密
     *
     * @param input 需要加密的字符串
     * @param seed 加密规则字符串 , 长度不够时补, 超长时截取最初128bit(16字节)
     *
     * @return 使用base64加密过后的密文
     */
    @JvmStatic
    fun encrypt(input: String, seed: String): String =
            Base64.encode(toEncrypt(getRawKey(seed.toByteArray().copyOf(16)), input.toByteArray()))

    // 获取 AES 密钥   AES 要求密钥长度为 128
    private fun getRawKey(seed: ByteArray): SecretKey = SecretKeySpec(seed, ALGORITHM) // 生成密钥

    // 加密
    private fun toEncrypt(key: SecretKey, input: ByteArray): ByteArray {
        // A Cipher holds state, so each call builds its own, which lets this shared object serve
        // several threads.
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return cipher.doFinal(input)
    }

    /**
     * 使用种子seed快速解密对应字节数组
     *
     * @param input 需要解密的字节数组
     * @param seed 解密规则字节数组 , 长度不够时补, 超长时截取最初128bit(16字节)
     */
    @JvmStatic
    fun decrypt(input: ByteArray, seed: ByteArray): String =
            String(toDecrypt(getRawKey(seed.copyOf(16)), Base64.decode(input)))

    /**
     * 使用种子seed快速解密对应的base64密文
     *
     * @param input 需要解密的base64字符串
     * @param seed 解密规则字节数组 , 长度不够时补, 超长时截取最初128bit(16字节)
     */
    @JvmStatic
    fun decrypt(input: String, seed: ByteArray): String =
            String(toDecrypt(getRawKey(seed.copyOf(16)), Base64.decode(input)))

    /**
     * 使用种子seed快速解密对应字节数组
     *
     * @param input 需要解密的字节数组
     * @param seed 解密规则字符串 , 长度不够时补, 超长时截取最初128bit(16字节)
     */
    @JvmStatic
    fun decrypt(input: ByteArray, seed: String): String =
            String(toDecrypt(getRawKey(seed.toByteArray().copyOf(16)), Base64.decode(input)))

    /**
     * 使用种子seed快速解密对应的base64密文
     *
     * @param input 需要解密的base64字符串
     * @param seed 解密规则字符串 , 长度不够时补, 超长时截取最初128bit(16字节)
     */
    @JvmStatic
    fun decrypt(input: String, seed: String): String =
            String(toDecrypt(getRawKey(seed.toByteArray().copyOf(16)), Base64.decode(input)))

    // 解密
    private fun toDecrypt(key: SecretKey, encrypted: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key)
        // Input that is not a whole number of blocks, or whose padding fails after a wrong key,
        // throws instead of returning bytes.
        return cipher.doFinal(encrypted)
    }
}
