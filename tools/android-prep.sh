#!/usr/bin/env bash
# Does the Android steps that Maven can't: unpacks the AARs (their classes into the class output folders, their
# res/ rewritten for aapt v1), links the app's and the AARs' resources with Debian's aapt into the R classes and
# target/resources.ap_ (which Robolectric loads), and selects the sources that are in the build (build-exclude.txt).
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
# packages of the project's own modules, which share the app's resources
MODULES=com.lib.turms:com.ellenor.ui:com.lib.libthirdparty:com.lib.framework:com.github.jalvitra.klinechart
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/r-txt
[ -s $T/public-attrs.txt ] || aapt dump resources $FW | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' > $T/public-attrs.txt

for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in $T/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    [ -d "$dir" ] && continue
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then python3 tools/aar_res_compat.py "$dir/res" $T/public-attrs.txt; fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d $out -x 'META-INF/MANIFEST.MF' 'module-info.class'; fi
    done
  done
done

if [ ! -f $T/resources.ap_ ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml $T/aar/main -newer $T/resources.ap_ 2>/dev/null | head -1)" ]; then
  args=()
  for dir in $T/aar/main/*/; do
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then args+=(-S "$dir/res"); fi
  done
  [ -d src/main/assets ] && args+=(-A src/main/assets)
  rm -rf $T/generated-sources/r/*
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FW -S src/main/res "${args[@]}" \
    --extra-packages $MODULES -J $T/generated-sources/r --output-text-symbols $T/r-txt -F $T/resources.ap_
  for dir in $T/aar/main/*/; do
    if [ -s "$dir/R.txt" ]; then
      package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      python3 tools/r_from_txt.py $T/r-txt/R.txt "$dir/R.txt" "$package" $T/generated-sources/r
    fi
  done
fi
python3 tools/select_sources.py
