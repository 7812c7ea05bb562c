package cc.garsalio.util.crypto

import cc.garsalio.util.digest.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * DES加密算法工具类
 *
 * 标识 || 直接转换字节数组为字符串 ===> 结果都经过base64加密
 */
object DES {

    /**
     * DESKeySpec reads only the first 8 bytes. Of the 16 made by copyOf(16), bytes 8 to 15 never
     * reach the key, so seeds that differ only there give the same ciphertext.
     */
    private const val ALGORITHM: String = "DES"
    /**
     * A bare name leaves mode and padding to provider defaults; both directions must use the same
     * value.
     */
    private const val TRANSFORMATION: String = "DES"

    /**
     * 使用密钥key加密对应字节数组
     *
     * @param input 需要加密的字节数组
     * @param key 加密规则字节数组 , 长度不够时补, 超长时截取最初128bit(16字节)
     *
     * @return 使用base64加密过后的密文
     */
    @JvmStatic
    fun encrypt(input: ByteArray, key: ByteArray): String =
            Base64.encode(toEncrypt(input, key.copyOf(16)))

    /**
     * 使用密钥key加密对应字节数组
     *
     * @param input 需要加密的字节数组
     * @param key 加密规则字符串 , 长度不够时补, 超长时截取最初128bit(16字节)
     *
     * @return 使用base64加密过后的密文
     */
    @JvmStatic
    fun encrypt(input: ByteArray, key: String): String =
            Base64.encode(toEncrypt(input, key.toByteArray().copyOf(16)))

    /**
     * 使用密钥key加密对应字符串
     *
     * @param input 需要加密的字符串
     * @param key 加密规则字节数组 , 长度不够时补, 超长时截取最初128bit(16字节)
     *
     * @return 使用base64加密过后的密文
     */
    @JvmStatic
    fun encrypt(input: String, key: ByteArray): String =
            Base64.encode(toEncrypt(input.toByteArray(), key.copyOf(16)))

    /**
     * 使用密钥key加密对应字符串
     *
     * @param input 需要加密的字符串
     * @param key 加密规则字符串 , 长度不够时补, 超长时截取最初128bit(16字节)
     *
     * @return 使用base64加密过后的密文
     */
    @JvmStatic
    fun encrypt(input: String, key: String): String =
            Base64.encode(toEncrypt(input.toByteArray(), key.toByteArray().copyOf(16)))

    /**
     * 使用密钥key解密对应的base64字符串密文
     *
     * @param input 经过base64加密过后的字符串密文
     * @param key 解密规则字节数组 , 长度不够时补, 超长时截取最初128bit(16字节)
     */
    @JvmStatic
    fun decrypt(input: String, key: ByteArray): String =
            String(toDecrypt(Base64.decode(input), key.copyOf(16)))

    /**
     * 使用密钥key解密对应的base64字符串密文
     *
     * @param input 经过base64加密过后的字符串密文
     * @param key 解密规则字符串 , 长度不够时补, 超长时截取最初128bit(16字节)
     */
    @JvmStatic
    fun decrypt(input: String, key: String): String =
            String(toDecrypt(Base64.decode(input), key.toByteArray().copyOf(16)))

    /**
     * The key spec, factory and cipher are built fresh on every call and never cached, so calls
     * share no Cipher state.
     */
    private fun toEncrypt(data: ByteArray, key: ByteArray): ByteArray {
        // 创建一个DESKeySpec对象
        val desKey = DESKeySpec(key)
        // 创建一个密匙工厂
        val keyFactory = SecretKeyFactory.getInstance(ALGORITHM)
        val sKey = keyFactory.generateSecret(desKey)
        // Cipher对象实际完成加密操作
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.ENCRYPT_MODE, sKey)
        // 现在，获取数据并加密
        return cipher.doFinal(data)
    }

    /**
     * This must derive the key exactly as toEncrypt does, or doFinal throws or returns wrong
     * bytes.
     */
    private fun toDecrypt(data: ByteArray, key: ByteArray): ByteArray {
        // 创建一个DESKeySpec对象
        val desKey = DESKeySpec(key)

        // 创建一个密匙工厂
        val keyFactory = SecretKeyFactory.getInstance(ALGORITHM)
        val sKey = keyFactory.generateSecret(desKey)

        // Cipher对象实际完成解密操作
        val cipher = Cipher.getInstance(TRANSFORMATION)

        // 用密匙初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, sKey)

        // 现在，获取数据并解密
        return cipher.doFinal(data)
    }
}
