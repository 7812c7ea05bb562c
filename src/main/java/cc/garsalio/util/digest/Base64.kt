package cc.garsalio.util.digest

/**
 * Base64编码工具类
 *
 * 标准Base64(RFC 4648), 使用 = 补位, 不换行, 交由JDK的 java.util.Base64 完成
 */
object Base64 {

    /**
     * 将字节数组编码为Base64字符串
     *
     * @param input 需要编码的字节数组
     *
     * @return Base64字符串
     */
    @JvmStatic
    fun encode(input: ByteArray): String = java.util.Base64.getEncoder().encodeToString(input)

    /**
     * 将Base64字符串解码为字节数组
     *
     * @param input Base64字符串
     *
     * @return 解码后的字节数组
     */
    @JvmStatic
    fun decode(input: String): ByteArray = java.util.Base64.getDecoder().decode(input)

    /**
     * 将Base64字节数组解码为字节数组
     *
     * @param input Base64字节数组
     *
     * @return 解码后的字节数组
     */
    @JvmStatic
    fun decode(input: ByteArray): ByteArray = java.util.Base64.getDecoder().decode(input)
}
