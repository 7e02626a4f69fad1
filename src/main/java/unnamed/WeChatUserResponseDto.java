package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

@SerializableModel
public final class WeChatUserResponseDto {
    public static final WeChatUserResponseDtoCompanion Companion = new WeChatUserResponseDtoCompanion();
    /**
     * code and expiresIn are boxed so that a missing value can stay null, and each counts as 0 in
     * hashCode when null.
     */
    public Integer code;
    public String accessToken;
    public String nickname;
    public String memberId;
    public String refreshToken;
    public String openId;
    public String unionId;
    public Long expiresIn;
    public String scope;

    /**
     * accessToken, refreshToken, openId and unionId must be non-null. The getClass calls below
     * throw NullPointerException before any WeChatUser is created, so a failed conversion leaves
     * no half-built object.
     */
    public final WeChatUser toDomain() {
        Integer code = this.code;
        String accessToken = this.accessToken;
        String nickname = this.nickname;
        String memberId = this.memberId;
        String refreshToken = this.refreshToken;
        String openId = this.openId;
        String unionId = this.unionId;
        Long expiresIn = this.expiresIn;
        String scope = this.scope;
        accessToken.getClass();
        refreshToken.getClass();
        openId.getClass();
        unionId.getClass();
        WeChatUser weChatUser = new WeChatUser();
        weChatUser.code = code;
        weChatUser.accessToken = accessToken;
        weChatUser.nickname = nickname;
        weChatUser.memberId = memberId;
        weChatUser.refreshToken = refreshToken;
        weChatUser.openId = openId;
        weChatUser.unionId = unionId;
        weChatUser.expiresIn = expiresIn;
        weChatUser.scope = scope;
        // Keeps the field stores above ordered before any later store that publishes weChatUser.
        VarHandle.storeStoreFence();
        return weChatUser;
    }

    /**
     * Each field is compared null-tolerantly with Intrinsics.areEqual, and the comparison stops at
     * the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeChatUserResponseDto)) {
            return false;
        }
        WeChatUserResponseDto weChatUserResponseDto = (WeChatUserResponseDto) obj;
        if (!Intrinsics.areEqual(this.code, weChatUserResponseDto.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, weChatUserResponseDto.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, weChatUserResponseDto.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberId, weChatUserResponseDto.memberId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, weChatUserResponseDto.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openId, weChatUserResponseDto.openId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unionId, weChatUserResponseDto.unionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresIn, weChatUserResponseDto.expiresIn)) {
            return false;
        }
        return Intrinsics.areEqual(this.scope, weChatUserResponseDto.scope);
    }

    /**
     * Follows the usual 31-multiplier scheme in field order. Nullable values add 0 when null, and
     * accessToken, refreshToken, openId and unionId go through DateTimeUtilsKt.hashString. For
     * example, with code 3 the seed passed for accessToken is 3 * 31 = 93.
     */
    @Override
    public final int hashCode() {
        Integer code = this.code;
        int hashCode = code == null ? 0 : code.hashCode();
        int hashString = DateTimeUtilsKt.hashString(this.accessToken, hashCode * 31, 31);
        String nickname = this.nickname;
        String memberId = this.memberId;
        // nickname and memberId are folded inline: the running value plus the hash of nickname,
        // times 31, plus the hash of memberId.
        int hashCode2 = ((hashString + (nickname == null ? 0 : nickname.hashCode())) * 31) + (memberId == null ? 0 : memberId.hashCode());
        int openIdHash = DateTimeUtilsKt.hashString(this.openId, DateTimeUtilsKt.hashString(this.refreshToken, hashCode2 * 31, 31), 31);
        Long expiresIn = this.expiresIn;
        int hashCode3 = DateTimeUtilsKt.hashString(this.unionId, openIdHash, 31) + (expiresIn == null ? 0 : expiresIn.hashCode());
        String scope = this.scope;
        return (hashCode3 * 31) + (scope != null ? scope.hashCode() : 0);
    }

    /**
     * Produces WeChatUserResponseDto(code=..., ..., scope=...) with the fields in declaration
     * order, and SqlStrings helpers append the middle pairs and the closing part.
     */
    @Override
    public final String toString() {
        Integer code = this.code;
        String accessToken = this.accessToken;
        String nickname = this.nickname;
        String memberId = this.memberId;
        String refreshToken = this.refreshToken;
        String openId = this.openId;
        String unionId = this.unionId;
        Long expiresIn = this.expiresIn;
        String scope = this.scope;
        StringBuilder sb = new StringBuilder("WeChatUserResponseDto(code=");
        sb.append(code);
        sb.append(", accessToken=");
        sb.append(accessToken);
        sb.append(", nickname=");
        SqlStrings.appendPairs(sb, nickname, ", memberId=", memberId, ", refreshToken=");
        SqlStrings.appendPairs(sb, refreshToken, ", openId=", openId, ", unionId=");
        sb.append(unionId);
        sb.append(", expiresIn=");
        sb.append(expiresIn);
        sb.append(", scope=");
        return SqlStrings.finishWith(scope, ")", sb);
    }
}
