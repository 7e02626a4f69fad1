/*
 * Checks whether a server certificate matches the hostname a TLS connection asked for. verify
 * accepts only all-ASCII hostnames, takes the first peer certificate and passes it to
 * matchesCertificate. IP literals are compared, after normalisation, with the certificate's
 * IP-address alternative names. Other hosts are lower-cased and compared with its DNS alternative
 * names, allowing a leftmost wildcard label. subjectAltNames supplies both lists, and isAsciiOnly
 * decides which strings may be lower-cased.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    /**
     * Returns the string values of the subject alternative names whose type tag equals i, as 2 for
     * DNS names and 7 for IP addresses in X.509. Entries shorter than two elements, or with a null
     * value, are skipped. A certificate without the extension, or one that fails to parse, yields
     * the shared empty list.
     */
    public static List subjectAltNames(X509Certificate certificate, int i) {
        try {
            Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames != null) {
                ArrayList arrayList = new ArrayList();
                for (List list : subjectAlternativeNames) {
                    if (list != null && list.size() >= 2 && CoroutineLauncher.valuesEqual(list.get(0), i)) {
                        Object obj = list.get(1);
                        if (obj == null) {
                            continue;
                        }
                        arrayList.add((String) obj);
                    }
                }
                return arrayList;
            }
        } catch (CertificateParsingException unused) {
        }
        return EmptyList2.INSTANCE;
    }

    // True when the UTF-8 byte count of the string equals its char count.
    public static boolean isAsciiOnly(String str) {
        int length = str.length();
        int endIndex = str.length();
        if (endIndex >= 0) {
            if (endIndex > str.length()) {
                String message = Concat.builderOf("endIndex > string.length: ", endIndex, " > ").append(str.length()).toString();
                throw new IllegalArgumentException(message.toString());
            }
            long j = 0;
            int i = 0;
            while (i < endIndex) {
                char charAt = str.charAt(i);
                // Counts UTF-8 bytes per char: one below U+0080, two below U+0800, three
                // otherwise, and four for a valid high-low surrogate pair, which consumes both
                // chars. For example "abc" gives 3 bytes for 3 chars and returns true, while "é"
                // gives 2 bytes for 1 char and returns false.
                if (charAt < '\u0080') {
                    j += 1;
                } else {
                    long byteCount;
                    if (charAt < '\u0800') {
                        byteCount = 2;
                    } else {
                        if (charAt >= '\ud800' && charAt <= '\udfff') {
                            int next = i + 1;
                            char lowChar;
                            if (next < endIndex) {
                                lowChar = str.charAt(next);
                            } else {
                                lowChar = '\0';
                            }
                            if (charAt <= '\udbff' && lowChar >= '\udc00' && lowChar <= '\udfff') {
                                j += 4;
                                i += 2;
                                continue;
                            }
                            // A surrogate that is not part of a valid pair adds one byte and
                            // advances one char, the same as an ASCII char.
                            j += 1;
                            i = next;
                            continue;
                        }
                        byteCount = 3;
                    }
                    j += byteCount;
                }
                i++;
            }
            return length == ((int) j);
        }
        CoroutineErrors.report(Concat.of("endIndex < beginIndex: ", endIndex, " < 0"));
        return false;
    }

    public static boolean matchesCertificate(String str, X509Certificate x509Certificate) {
        str.getClass();
        // IP literals skip lower-casing and wildcards entirely. Both the host and each IP entry
        // are normalised before the equality test.
        if (AddressNormalizer.INSTANCE.isIpAddress(str)) {
            String str2 = AddressNormalizer.normalize(str);
            Iterable iterable = (Iterable) subjectAltNames(x509Certificate, 7);
            if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                return false;
            }
            for (Object obj : iterable) {
                if (CoroutineLauncher.valuesEqual(str2, AddressNormalizer.normalize((String) obj))) {
                    return true;
                }
            }
            return false;
        }
        // Only pure-ASCII hosts are lower-cased, with Locale.US, so the default locale's case
        // rules cannot alter the letters.
        if (isAsciiOnly(str)) {
            Locale locale = Locale.US;
            locale.getClass();
            str = str.toLowerCase(locale);
            str.getClass();
        }
        Iterable iterable = (Iterable) subjectAltNames(x509Certificate, 2);
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        for (Object obj : iterable) {
            String str4 = (String) obj;
            // Malformed names on either side are skipped instead of failing the whole check:
            // empty, starting with a dot, or ending in two dots.
            if (str.length() == 0 || RegionMatcher.startsWith(str, ".", false) || RegionMatcher.endsWith(str, "..", false)
                    || str4 == null || str4.length() == 0 || RegionMatcher.startsWith(str4, ".", false)
                    || RegionMatcher.endsWith(str4, "..", false)) {
                continue;
            }
            String str3;
            // Both names are made absolute with a trailing dot, so "example.com" and
            // "example.com." compare equal.
            if (!RegionMatcher.endsWith(str, ".", false)) {
                str3 = str.concat(".");
            } else {
                str3 = str;
            }
            if (!RegionMatcher.endsWith(str4, ".", false)) {
                str4 = str4.concat(".");
            }
            if (isAsciiOnly(str4)) {
                Locale locale2 = Locale.US;
                locale2.getClass();
                str4 = str4.toLowerCase(locale2);
                str4.getClass();
            }
            // Without an asterisk, the pattern must equal the host exactly after this
            // normalisation.
            if (!StringUtils.contains(str4, "*", false)) {
                if (str3.equals(str4)) {
                    return true;
                }
                continue;
            }
            // A wildcard may only stand as the whole leftmost label and must not span labels.
            if (RegionMatcher.startsWith(str4, "*.", false) && StringUtils.indexOfChar('*', 1, 4, str4) == -1
                    && str3.length() >= str4.length() && !"*.".equals(str4)) {
                // Pattern "*.example.com." gives suffix ".example.com.". Host "api.example.com."
                // (16 chars) ends with it, suffixStart is 16 - 13 = 3, and "api" holds no dot, so
                // it matches. For "a.b.example.com." the prefix "a.b" contains a dot, so that
                // entry is rejected.
                String suffix = str4.substring(1);
                if (RegionMatcher.endsWith(str3, suffix, false)) {
                    int suffixStart = str3.length() - suffix.length();
                    if (suffixStart <= 0) {
                        return true;
                    }
                    if (StringUtils.lastIndexOfChar('.', suffixStart - 1, 4, str3) == -1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        str.getClass();
        sSLSession.getClass();
        // Non-ASCII hostnames are rejected before any certificate is examined.
        if (!isAsciiOnly(str)) {
            return false;
        }
        try {
            // Only the first peer certificate is checked. An SSLException while fetching the chain
            // counts as no match.
            Certificate certificate = sSLSession.getPeerCertificates()[0];
            certificate.getClass();
            return matchesCertificate(str, (X509Certificate) certificate);
        } catch (SSLException unused) {
            return false;
        }
    }
}
