/*
 * Encrypts the first argument with the second as key through AES and DES, printing each result
 * beside its decryption.
 */
import cc.garsalio.util.crypto.AES
import cc.garsalio.util.crypto.DES

fun main(args: Array<String>) {
    val (text, key) = args
    val aes = AES.encrypt(text, key)
    println("AES: $aes -> ${AES.decrypt(aes, key)}")
    val des = DES.encrypt(text, key)
    println("DES: $des -> ${DES.decrypt(des, key)}")
}
