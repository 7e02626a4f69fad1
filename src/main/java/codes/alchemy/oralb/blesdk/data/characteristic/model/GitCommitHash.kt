/*
 * Wraps a commit hash packed into one Long as a parcelable characteristic, compared and hashed by
 * that number alone.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

/**
 * Hash of the git commit.
 *
 * @param value Hash as 8-byte long.
 */
@Parcelize
class GitCommitHash(
    private val value: Long
) : Characteristic() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GitCommitHash) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * Prints the hash as a signed decimal, so a hash with the top bit set appears negative.
     */
    override fun toString(): String {
        return "GitCommitHash(value=$value)"
    }
}
