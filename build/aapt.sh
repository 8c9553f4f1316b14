#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class paths, and
# runs Debian's aapt over the app's and the libraries' resources: R.java for the app and for each
# library package (but androidx.cardview, whose R is in src/main/java) and the resources apk that
# Robolectric loads through com/android/tools/test_config.properties.
set -e
cd target
mkdir -p classes test-classes/com/android/tools generated-sources/aapt
res=() packages=()
for aar in aars/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
  case $aar in aars/monitor-*|aars/espresso-*) out=test-classes ;; *) out=classes ;; esac
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ "$package" = androidx.cardview ] || packages+=("$package")
  fi
done
aapt package -f -m --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" -A ../src/main/assets \
  -J generated-sources/aapt -F resources.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_merged_assets=$PWD/../src/main/assets
android_resource_apk=$PWD/resources.apk
android_custom_package=com.belrivan.muslimbaby
END
