package com.telnotro.zhibei.app.app.ui.listener;
