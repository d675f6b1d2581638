// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2) RxPermissionsFragment: a view-less
// fragment that asks Android for permissions (Fragment.requestPermissions) and hands the answers
// back when onRequestPermissionsResult arrives.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class RxPermissionsFragment extends Fragment {

    interface Answer {
        void onAnswer(List<Permission> permissions);
    }

    private static final int REQUEST_CODE = 42;
    private final List<Permission> alreadyGranted = new ArrayList<>();
    private Answer pending;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressWarnings("deprecation")
    void request(String[] permissions, Answer answer) {
        List<Permission> granted = new ArrayList<>();
        List<String> ask = new ArrayList<>();
        for (String p : permissions) {
            if (isGranted(p)) granted.add(new Permission(p, true, false));
            else ask.add(p);
        }
        if (ask.isEmpty()) {
            answer.onAnswer(granted);
            return;
        }
        alreadyGranted.clear();
        alreadyGranted.addAll(granted);
        // Only one request waits at a time: a second call replaces this answer and clears the
        // granted list, so the first caller is never answered, whereas the library keeps a
        // separate subject per permission.
        pending = answer;
        requestPermissions(ask.toArray(new String[0]), REQUEST_CODE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || pending == null) return;
        List<Permission> result = new ArrayList<>(alreadyGranted);
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            result.add(new Permission(permissions[i], granted,
                    !granted && shouldShowRequestPermissionRationale(permissions[i])));
        }
        Answer answer = pending;
        pending = null;
        answer.onAnswer(result);
    }
}
