#!/usr/bin/env bash
# Run by Maven before compiling: puts the AARs' classes in target/classes, and has aapt write
# R.java (the app's and the support library's) to target/r and the resources to target/app.apk.
set -e
cd target
mkdir -p r
res=()
for file in dependency/*.aar; do
  aar=${file%.aar}
  unzip -qo "$file" -d "$aar"
  unzip -qo "$aar/classes.jar" -d classes
  if [ -d "$aar/res" ]; then res+=(-S "$aar/res"); fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.v7.recyclerview \
  -J r -F app.apk
