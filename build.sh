#!/bin/sh -e
mvn -q test-compile
cd target
awk -F'[ =;]+' '/^pack/{p=$2}/class/{t=$6}/int/{print p":"t"/"$5"="$6}' ../src/main/java/*/*/*/R.java >ids
aapt2 compile --dir ../res -o res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest ../AndroidManifest.xml --stable-ids ids -o app.ap_ res.zip
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd test-classes && jar x)
cd ..
mvn test
