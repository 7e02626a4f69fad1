/*
 * Lists the ways attaching can fail: too large, too many, or an unclassified UNKNOWN.
 */
package unnamed;

public enum AttachmentError {
    ATTACHMENT_TOO_LARGE,
    OVER_MAX_ATTACHMENTS,
    UNKNOWN
}
