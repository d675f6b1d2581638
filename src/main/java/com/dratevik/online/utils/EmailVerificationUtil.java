package com.dratevik.online.utils;

import java.util.List;
import java.util.Locale;

/**
 * The server's e-mail check: /contains-email lists the parts (addresses, domains) an e-mail address may not
 * contain; an address holding one of them is refused like a malformed one. The screens name the same check
 * in several ways.
 */
public final class EmailVerificationUtil {

    private EmailVerificationUtil() {
    }

    /** True when the address contains one of the listed parts (case-insensitive); an empty list refuses none. */
    public static boolean containsEmail(String email, List<String> list) {
        if (email == null || list == null) return false;
        String address = email.trim().toLowerCase(Locale.ROOT);
        for (String part : list) {
            if (part != null && !part.trim().isEmpty() && address.contains(part.trim().toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isContainsEmail(String email, List<String> list) {
        return containsEmail(email, list);
    }

    public static boolean isExisting(String email, List<String> list) {
        return containsEmail(email, list);
    }

    public static boolean isEmailBound(String email, List<String> list) {
        return containsEmail(email, list);
    }

    public static boolean isBlockedEmail(String email, List<String> list) {
        return containsEmail(email, list);
    }

    public static boolean isInvalidEmail(String email, List<String> list) {
        return containsEmail(email, list);
    }

    public static boolean isInvalid(String email, List<String> list) {
        return containsEmail(email, list);
    }

    public static boolean contains(String email, List<String> list) {
        return containsEmail(email, list);
    }
}
