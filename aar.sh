#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: each one's classes.jar goes on the class path
# (androidx.test's, which only the tests use, on the tests' one), and Debian's aapt makes R and
# target/resources.ap_ from src/main/res and every AAR's res.
set -e
cd "$(dirname "$0")"
res=() packages=()
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q "$aar" -d "$dir"
    case "$aar" in
        */androidx.test.*) classes=target/test-classes ;;
        *) classes=target/classes
           [ -d "$dir/res" ] && res+=(-S "$dir/res")
           packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)") ;;
    esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_
