#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml): unpacks the AARs that dependency:list wrote to
# target/aars.txt onto the class paths, makes R and target/app.ap_ with Debian's aapt, and builds
# the controller stand-in stubs/native into target/native/libnative-lib.so.
# Usage: android-prep.sh <java.home>. After changing dependencies, run `mvn clean` first.
set -euo pipefail
java_home=$1
cd "$(dirname "$0")"
t=target
res=()
packages=()
while IFS=: read -r group artifact type version scope path; do
    dir=$t/aar/${group// /}/$artifact/$version
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -qo "$path" -d "$dir"
        out=$t/classes
        [ "$scope" = test ] && out=$t/test-classes
        mkdir -p "$out"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
        done
    fi
    [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && res+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done < <(grep ':aar:' $t/aars.txt)

# R is made again only when the resources or the AARs changed, so javac need not recompile all.
stamp=$t/aars.stamp
if ! cmp -s $t/aars.txt $stamp || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer $stamp | head -1)" ]; then
    rm -rf $t/generated-sources/r
    mkdir -p $t/generated-sources/r
    aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
        -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
        -A src/main/assets -J $t/generated-sources/r -F $t/app.ap_ \
        --extra-packages "$(IFS=:; echo "${packages[*]}")"
    cp $t/aars.txt $stamp
fi

mkdir -p $t/native
if [ ! $t/native/libnative-lib.so -nt stubs/native/c5l_device.c ]; then
    gcc -shared -fPIC -I"$java_home/include" -I"$java_home/include/linux" \
        -o $t/native/libnative-lib.so stubs/native/c5l_device.c
fi
