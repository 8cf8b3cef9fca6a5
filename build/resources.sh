#!/bin/bash
# Puts the AARs' classes on the class path and makes R with Debian's aapt.
# Usage: resources.sh <project dir> <build dir>
set -e
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
# R is written for the manifest package and, with the same ids, for these.
packages=com.valsavia.wechat:com.yfzy.wxdhscq:com.android.OpenMtaSDK

unpack() { # <aar dir> <classes dir>
    mkdir -p "$2" "$target/aar-unpacked"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir=$target/aar-unpacked/$(basename "$aar" .aar)
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$2"
        done
        # AndroidX resources clash with the support library's: their classes are enough.
        case $(basename "$aar") in androidx.*) continue ;; esac
        if [ -d "$dir/res" ]; then
            res_args+=(-S "$dir/res")
            pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
            packages=$packages:$pkg
        fi
    done
}

# utilcode is AndroidX code: jetifier in reverse mode rewrites it to the support library.
for aar in "$target"/aars/com.blankj.utilcode-*.aar; do
    java -cp "$target/jetifier/*" "$base/build/Jetify.java" "$aar" "$target/jetified.aar"
    mv "$target/jetified.aar" "$aar"
done

res_args=(-S "$base/src/main/res")
[ -d "$base/stubs/res" ] && res_args+=(-S "$base/stubs/res")
unpack "$target/aars" "$target/classes"
unpack "$target/aars-test" "$target/test-classes"

mkdir -p "$target/generated-sources/r" "$base/src/main/assets"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -A "$base/src/main/assets" -I "$framework" --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
# The tests' copy: src/test/res sets what differs for them (same names, so the same ids).
aapt package -f --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/test/res" "${res_args[@]}" \
    -A "$base/src/main/assets" -I "$framework" -F "$target/test-resources.ap_"

# ButterKnife's R2 is a copy of R under another name.
r=$target/generated-sources/r/com/valsavia/wechat
sed 's/public final class R {/public final class R2 {/' "$r/R.java" > "$r/R2.java"
