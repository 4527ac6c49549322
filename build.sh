#!/bin/sh -e
npm install
T=target C=node_modules/@capacitor/android/capacitor/src/main
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve "$T/lib/[artifact]-[revision].[ext]"
mkdir -p $T/gen
for a in $T/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] && S="$S -S $d/res" && P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' $T/lib/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $T/lib/android-all-*.jar -S $C/res $S -A src/main/assets -A $C/assets -J $T/gen -F $T/res.apk --extra-packages com.getcapacitor.android$P
rm $T/gen/com/dalvavex/app/R.java
javac -d $T/classes -cp "$T/classes:$T/lib/*" $(find src/*/java $C/java $T/gen -name '*.java')
java -cp "$T/classes:$T/lib/*:src/test/resources" org.junit.runner.JUnitCore com.dalvavex.app.MainActivityTest
